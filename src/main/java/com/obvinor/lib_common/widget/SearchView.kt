/*
 * A search bar built from an inflated layout with an edit box, a cancel button, a clear icon and a
 * tips list below. init reads the styled attributes, then inflates, builds the tips list, applies
 * the background and binds listeners, in that order. Focus and clicks toggle an active state,
 * which drives the keyboard, button visibility and the tips container. While active, typed text
 * either shows cached tips or asks the host through textChangeListener. The host returns results
 * through cacheSearchTips. Committing a term, from the keyboard or a tip, reports it to
 * searchListener and leaves active mode.
 */
package com.obvinor.lib_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.data.SearchItemVo
import com.obvinor.lib_common.widget.adapter.SearchTipsAdapter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.BaseSearchBinding

/**
 * marginH
 * 搜索框水平方向的外边距
 */
@SuppressLint("CustomViewStyleable")
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until inflateView runs in init; the methods reach child views through it.
     */
    private var binding: BaseSearchBinding? = null
    /**
     * Last committed term; it is put back into the box when search mode ends with resetContent
     * false.
     */
    private var searchContent=""
    private var searchHint:String? =""
    //点击搜索时回调搜索词、点击提词后则回调提词的内容
    private var searchListener:((String,content: SearchItemVo?)->Unit)? =null
    //输入词改变时回调
    private var textChangeListener:((String)->Unit)? =null
    //搜索框激活状态改变时回调
    private var stateListener:((Boolean)->Unit)? =null
    //if false,there is no cancel-btn
    private var showCancel=true

    private var searchActive=false//标识搜索框当前是否处于激活状态
    private var tips:ArrayList<SearchItemVo>? =null//输入搜索词后，展示的下拉提词框数据
    private var tipsAdapter:SearchTipsAdapter?=null
    /**
     * Tip lists keyed by trimmed query text, filled by the host through cacheSearchTips.
     */
    private val tipsCache=hashMapOf<String, ArrayList<SearchItemVo>?>()
    private var allTextChange=false//编辑内容时回调
    private var searchBg=0
    private var searchIcon=0
    private var hintColor=0
    private var cancelColor=0
    /**
     * When true, the tips container gets a white background.
     */
    private var relevance=false
    /**
     * Height and horizontal margin from attributes, in pixels; 0 keeps the layout's own values.
     */
    private var height=0f
    private var marginH=0f

    fun setSearchHint(hint:String?){
        searchHint=hint
        binding?.shipSearchEdit?.hint =hint
    }

    fun setSearchListener(listener:((String,content: SearchItemVo?)->Unit)?){
        searchListener=listener
    }

    fun setSearchTextChangeListener(listener:((String)->Unit)?){
        textChangeListener=listener
    }

    fun setSearchStateListener(listener:((Boolean)->Unit)?){
        stateListener=listener
    }

    fun setAllTextChangeCallBack(allTextChange:Boolean){
        this.allTextChange=allTextChange
    }

    /**
     * Stores results for a query, then redraws tips for whatever the box holds now. Caching "ab"
     * while the box reads "abc" looks up "abc", finds nothing and clears the list, so late results
     * for an old query are not shown.
     */
    fun cacheSearchTips(searchContent:String,list:ArrayList<SearchItemVo>?){
        tipsCache[searchContent] =list
        setSearchTipsDataToView()
    }

    fun setupTipsList(){
        binding?.apply {

            val linearLayoutManager= LinearLayoutManager(context)
            linearLayoutManager.orientation=LinearLayoutManager.VERTICAL
            val apt=SearchTipsAdapter()
            tipsAdapter=apt
            tipsAdapter?.setItemClickListener { pos ->
                if((tips?.size ?: 0)>pos){
                    val n:SearchItemVo?=tips?.get(pos)
                    val con=if(n?.label!=null) n.label!! else ""
                    commitSearch(con,n)
                }
            }
            searchTipsRcv.adapter=apt
            searchTipsRcv.layoutManager=linearLayoutManager
            if(relevance){
                binding!!.rcvCl.setBackgroundColor(0xFFFFFFFF.toInt())
            }
        }
    }

    /**
     * Active shows the cancel button if enabled, focuses the box, puts the cursor at the end and
     * opens the keyboard. Inactive either empties the box or, with resetContent false, restores
     * searchContent, then drops focus and hides the keyboard. The state listener is told after the
     * box is updated.
     */
    fun setSearchActive(active:Boolean,resetContent:Boolean=true){
        searchActive=active
        binding?.apply {
            tvCancel.visibility=if(active&&showCancel)View.VISIBLE else View.GONE
            shipSearchEdit.isFocusable=active
            shipSearchEdit.isClickable=active
            if(active){
                shipSearchEdit.requestFocus()
                val len=binding!!.shipSearchEdit.text.length
                shipSearchEdit.setSelection(if(len>0) len else 0)
                KeyboardUtils.showSoftInput(shipSearchEdit)
            }else{
                // This setText fires the text watcher while searchActive is already false, so the
                // tips list gets cleared.
                shipSearchEdit.setText(if(resetContent)"" else searchContent)
                shipSearchEdit.clearFocus()
                KeyboardUtils.hideSoftInput(shipSearchEdit)
            }
            stateListener?.invoke(searchActive)
            if(!searchActive){//case：whether cancel or complete the input/search?
                binding!!.rcvCl.visibility= View.GONE
            } else{
                if(relevance){
                    binding!!.rcvCl.setBackgroundColor(0xFFFFFFFF.toInt())
                }
                binding!!.rcvCl.visibility=View.VISIBLE
            }
            if(searchActive){
                // The clear icon shows only while active and the box has text.
                clearIv.visibility=if(binding!!.shipSearchEdit.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }else{
                clearIv.visibility=View.GONE
            }

        }
    }

    /**
     * Records the term and reports it before leaving search mode. The text is set again afterwards
     * so the box ends up showing content.
     */
    fun commitSearch(content: String, searchItemVo: SearchItemVo?=null) {
        searchContent=content
        searchListener?.invoke(content,searchItemVo)
        setSearchActive(false,false)
        binding?.shipSearchEdit?.setText(content)
    }

    private fun setSearchTipsDataToView(show:Boolean=true){
        // Uses the trimmed box text, the same key afterTextChanged checks, so "ab " and "ab" share
        // one entry.
        val con=binding?.shipSearchEdit?.text?.toString()?.trim()
        val list=tipsCache[con]
        if(show
            && !TextUtils.isEmpty(con)
            && !CollectionUtils.isEmpty(list)
        ){
            tips=list
            tipsAdapter?.setData(list?: arrayListOf())
        }else{
            tips= arrayListOf()
            tipsAdapter?.clearData()
        }
    }

    fun bindListeners(){
        binding?.apply {
            shipSearchCl!!.setOnClickListener {
                setSearchActive(true)
            }
            shipSearchEdit!!.setOnClickListener {
                setSearchActive(true)
            }
            tvCancel!!.setOnClickListener {
                searchContent=""
                setSearchActive(false)
                searchListener?.invoke("",null)
            }
            // Gaining or losing focus mirrors into the active state without clearing the text.
            shipSearchEdit!!.onFocusChangeListener= OnFocusChangeListener{_, hasFocus ->
                setSearchActive(hasFocus,false)
            }
            shipSearchEdit!!.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(con: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(con: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(con: Editable?) {
                    // With trimmed text while active, cached non-empty tips are shown directly.
                    // Otherwise the host is asked via textChangeListener to fetch them and hand
                    // them back through cacheSearchTips.
                    val content=con?.toString()?.trim()?:""
                    if(searchActive){
                        clearIv.visibility=if(content.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    if(searchActive
                        && !TextUtils.isEmpty(content)){//输入框不为空，则出示提示
                        if(tipsCache.containsKey(content) && CollectionUtils.isNotEmpty(tipsCache[content])){
                            setSearchTipsDataToView()
                        }else{
                            textChangeListener?.invoke(content)
                        }
                    }else{
                        tips= arrayListOf()
                        tipsAdapter?.clearData()
                        // Outside an active search, or with empty text, edits reach the listener
                        // only when there is no cancel button or allTextChange is set.
                        if(!showCancel || allTextChange){
                            textChangeListener?.invoke(content)
                        }
                    }
                }
            })

            shipSearchEdit!!.setOnEditorActionListener{ textView, actionId, keyEvent ->
                when(actionId){
                    EditorInfo.IME_ACTION_SEARCH->{
                        searchContent=textView.text.trim().toString()
                        commitSearch(searchContent)
                        true
                    }
                    else->false
                }
            }

            clearIv.setOnClickListener {
                if(showCancel){//取消按钮存在时，点击叉只清空输入内容
                    shipSearchEdit.setText("")
                }else{
                    shipSearchEdit.setText("")
                    searchContent=""
                    setSearchActive(false)
                    searchListener?.invoke("",null)
                }
            }
        }
    }

    fun setSearchContent(con:String?) {
        binding?.shipSearchEdit?.setText(con ?: "")
    }

    fun getCachedTips(content:String) = tipsCache[content]

    fun hideKeyboard() {
        binding?.shipSearchEdit?.let { KeyboardUtils.hideSoftInput(it) }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun inflateView() {
        binding= BaseSearchBinding.inflate(LayoutInflater.from(context))
        binding?.apply {
            addView(root)
            shipSearchEdit.hint = searchHint
            // Each styled value is applied only when non-zero, 0 meaning unset, so the layout's
            // defaults stay otherwise.
            if(searchIcon!=0){
                this.searchIv.setImageResource(searchIcon)
            }
            if(hintColor!=0){
                shipSearchEdit.setHintTextColor(hintColor)
            }
            if(cancelColor!=0){
                tvCancel.setTextColor(cancelColor)
            }
            if(this@SearchView.height!=0f){
                shipSearchCl.layoutParams.height=this@SearchView.height.toInt()
            }
            if(marginH!=0f){
                val params=shipSearchCl.layoutParams
                // Margins are applied only if the bar's layout params support them.
                if(params is MarginLayoutParams){
                    params.marginStart=marginH.toInt()
                    params.marginEnd=marginH.toInt()
                }
            }
        }
    }



    fun applyBackground() {
        if(searchBg!=0){
            binding?.shipSearchCl?.setBackgroundResource(searchBg)
        }
    }

    init {
        // Attributes are read first because inflateView applies them, and binding must exist
        // before the tips list, background and listeners are set up.
        context.obtainStyledAttributes(attrs, R.styleable.ship_search).apply {
            searchHint = getString(R.styleable.ship_search_hint)
            searchBg = getResourceId(R.styleable.ship_search_search_bg, 0)
            searchIcon = getResourceId(R.styleable.ship_search_search_icon, 0)
            hintColor = getColor(R.styleable.ship_search_search_hint_color, 0)
            cancelColor = getColor(R.styleable.ship_search_search_cancel_color, 0)
            showCancel = getBoolean(R.styleable.ship_search_isShowCancelBtn, true)
            relevance = getBoolean(R.styleable.ship_search_is_relevance, false)
            height=getDimension(R.styleable.ship_search_search_height,0f)
            marginH=getDimension(R.styleable.ship_search_search_margin_h,0f)
            recycle()
        }
        inflateView()
        setupTipsList()
        applyBackground()
        bindListeners()
    }
}
