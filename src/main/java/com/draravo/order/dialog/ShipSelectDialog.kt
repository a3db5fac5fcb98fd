/*
 * A bottom-anchored dialog that lets the user pick one ShipVo from a list loaded through
 * OrderShipViewModel. initView sets up the recycler, wires the listeners, starts collecting the
 * view model's ships flow and then requests the first load. Search text changes and the "others"
 * button first check an in-memory cache keyed by keyword, with a prefix when other entries are
 * included; on a miss they call viewModel.loadShips. Success results refill the adapter and are
 * stored in the cache. Tapping a row dismisses the dialog and hands that ShipVo to selectListener;
 * Builder sets the title and listener before the dialog is shown.
 */
package com.draravo.order.dialog

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.state.FlowResult
import app.chat2.LoginServiceHelper
import app.common.loadResource
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.draravo.lib_common.R
import com.draravo.order.data.ShipVo
import com.draravo.order.databinding.OrderShipSelectionDialogBinding
import com.draravo.order.dialog.adapter.ShipSelectionAdapter
import com.draravo.order.viewmodel.OrderShipViewModel

class ShipSelectDialog:BaseDialogFragment<OrderShipSelectionDialogBinding>() {
    private var title:String? = null
    private var selectListener:((ShipVo)->Unit)? = null
    private var cancelListener:(()->Unit)? = null
    private var filterKey:String? = null
    private var adapter:ShipSelectionAdapter? = null

    private  var multiSelect:Boolean = false
    private var includeOthers:Boolean = false
    private var keyword:String = ""
    private val viewModel by viewModels<OrderShipViewModel>()
    /**
     * Keys are the keyword, prefixed only when includeOthers is true. For example, keyword "ab"
     * maps to "ab" alone and to "#####ab" with others, so the two scopes never share entries.
     * dismiss empties the cache.
     */
    private val cache = HashMap<String,ArrayList<ShipVo>>()

    override fun createBinding():OrderShipSelectionDialogBinding {
        return OrderShipSelectionDialogBinding.inflate(layoutInflater)
    }

    private fun bindListeners(){
        binding.cancelTv.setOnClickListener {
            dismiss()
            cancelListener?.invoke()
        }

        binding.searchView.setSearchTextChangeListener {
            keyword = it
            // Uses the same prefix rule as the cache writer in observeShips, so a repeated search
            // is served without a new request.
            val key = (if (includeOthers) "#####" else "") + keyword
            val cached = cache[key]
            if (cached != null) {
                adapter?.setData(cached)
            } else {
                viewModel.loadShips(keyword,includeOthers)
            }
        }

        // Once this is tapped, includeOthers stays true, so every later search in this dialog also
        // uses the prefixed key and the wider load.
        binding.otherBtnTv.setOnClickListener {
            binding.group.visibility = View.GONE
            binding.loadingIv.visibility = View.VISIBLE
            includeOthers = true
            val key = "#####" + keyword
            val cached = cache[key]
            if (cached != null) {
                adapter?.setData(cached)
            } else {
                viewModel.loadShips(keyword,includeOthers)
            }
        }
    }

    private fun observeShips(){

        // Collection is suspended while the dialog is not resumed, so binding is only touched
        // while the view is active.
        lifecycleScope.launchWhenResumed {
            viewModel.ships.collect{
                // Any non-null emission hides the loading indicator, including results that are
                // not Success.
                if (it != null){
                    binding.loadingIv.visibility = View.GONE
                }

                if (it is FlowResult.Success<*>){
                    val data = it.news.data
                    val extra = it.extra
                    val extraKey = extra as? String

                    // If the payload is not an ArrayList, an empty list is used, so the adapter is
                    // cleared rather than left holding old rows.
                    val ships:ArrayList<ShipVo> = (data as? ArrayList<ShipVo>) ?: arrayListOf<ShipVo>()
                    adapter?.setData(ships)

                    // results are cached under the key the request was made with
                    val key = (if (includeOthers) "#####" else "") + extraKey
                    cache[key] = ships
                }
            }
        }

    }

    private fun setupRecycler(){
        // filterKey and multiSelect must already be set here, which Builder.build does before the
        // view is created.
        adapter = ShipSelectionAdapter(filterKey,multiSelect)
        adapter?.setItemClickListener { p ->
            dismiss()
            selectListener?.let {
                adapter?.getData()?.get(p)?.let { shipVo ->
                    it.invoke(shipVo)
                }
            }
        }
        val layoutManager = LinearLayoutManager(this.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        //这里我们使用addItemDecoration设置我们分割线
        binding.selectionRv.let {
            it.adapter = adapter
            it.layoutManager = layoutManager
            val divider = DividerItemDecoration(
                it.context,
                DividerItemDecoration.VERTICAL
            )

            // If the drawable cannot be resolved, the divider keeps its default drawable.
            ResourcesCompat.getDrawable(it.resources, com.draravo.lib_common.R.drawable.common_line_e3e3e3,null)?.let {
                divider.setDrawable(it)
            }
            it.addItemDecoration(divider)
        }
    }

    override fun dismiss() {
        // Hides the keyboard, then clears the cache so that a later show fetches fresh results.
        KeyboardUtils.hideSoftInput(binding.searchView)

        cache.clear()
        super.dismiss()
    }

    override fun createWindowParams(): WindowManager.LayoutParams? = dialog?.window?.attributes?.apply {
        // The width comes from the system display metrics, so the sheet spans the full screen
        // width whatever the parent layout is.
        width = Resources.getSystem().displayMetrics.widthPixels
        height = WindowManager.LayoutParams.WRAP_CONTENT
        gravity = Gravity.BOTTOM
    }

    override fun initView() {
        setAnimated(true)
        setGravity(Gravity.BOTTOM)
        binding.titleTv.text = title ?: ""

        setupRecycler()
        bindListeners()
        observeShips()

        // The loading image stays visible until the first non-null emission from the ships flow.
        binding.loadingIv.visibility = View.VISIBLE
        context?.let { ctx ->
            binding.loadingIv.loadResource(ctx,R.drawable.app_loading)
        }

        // Logged-in users start with other entries included and the "others" group hidden, so the
        // first load passes isCheckAll = true.
        if (LoginServiceHelper.instance.isLoggedIn){
            includeOthers = true
            binding.group.visibility = View.GONE
        }

        viewModel.loadShips(isCheckAll = includeOthers)
    }

    /**
     * Collects settings fluently; build copies each stored field onto a new dialog instance.
     */
    class Builder(){
        private var title:String? = null
        private var filterKey:String? = null
        private var cancelListener:(()->Unit)? = null
        private var selectListener:((ShipVo)->Unit)? = null
        private var multiSelect = false

        fun withTitle(title:String):Builder{
            this.title = title
            return this
        }

        fun withSelectListener(block:(ShipVo) -> Unit):Builder{
            this.selectListener = block
            return this
        }

        fun build():ShipSelectDialog{
            val dialog = ShipSelectDialog()
            dialog.title = title
            dialog.filterKey = filterKey
            dialog.selectListener = selectListener
            dialog.cancelListener = cancelListener
            dialog.multiSelect = multiSelect

            return dialog
        }
    }



    companion object{

    }
}
