/*
 * Shows a title bar made of an inflated layout with a back button or back text, a title, a
 * subtitle, a right-hand text or icon, a red badge and a divider. Each setting is kept in a field,
 * and the matching update* method copies it into the binding, so a value can be set before or
 * after the views exist. The init block reads the XML attributes into those fields, then initView
 * inflates the layout and runs the update* methods. Last, bindClickListeners attaches the views to
 * the back and end listeners.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.setOnDebouncedClickListener
import app.common.tint
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.BaseTitlebarViewBinding

/**
 * TitleBar
 */
class AndroidTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until initView runs; each update* method does nothing while it is null.
     */
    private var binding: BaseTitlebarViewBinding? = null

    /**
     * A value of 1 gives icons and text the R.color.color_C0000000 resource; any other value, null
     * included, gives white.
     */
    private var theme: Int? = 1

    /**
     * These start values are replaced in init. Attributes missing from XML come back as null, and
     * the update methods test values with TextUtils.isEmpty, so null and "" act the same.
     */
    private var backText: String? = ""
    private var title: String? = ""
    private var subTitle: String? = ""
    private var srcRight: Drawable? = null
    private var textRight: String? = null
    private var showDivider = false

    //titlebar bg
    private var titleBarBg: Int? = null

    //右边文字颜色
    private var textRightColor: Int? = null

    //返回文字颜色
    private var textBackColor: Int? = null

    //左侧返回,
    private var backClickListener: OnClickListener? = null

    //右侧按钮点击事件监听
    private var ivEndClickListener: OnClickListener? = null

    private var showGoToOrder = false

    /**
     * initView never applies this, so tvSocial keeps its state from the layout until setSocial is
     * called.
     */
    private var social:String?=null

    fun setSocial(social:String){
        this.social = social
        updateSocial()
    }

    fun setBackOnClickListener(listener: OnClickListener?){
        this.backClickListener = listener
    }

    /**
     * 设置返回按钮文字
     */
    fun setBackText(text: String?) {
        this.backText = text
        updateBackText()
    }

    fun setIvEndOnClickListener(listener: OnClickListener?){
        this.ivEndClickListener = listener
    }

    fun setRedPoint(redPoint:String?){
        this.redPoint = redPoint
        updateRedPoint()
    }

    fun setSrcRight(drawable: Drawable?){
        this.srcRight = drawable
        updateSrcRight()
    }

    fun setSubTitle(subTitle:String?){
        this.subTitle = subTitle
        updateSubTitle()
    }

    fun setTextBackColor(color:Int?){
        this.textBackColor = color
        updateTextColors()
    }

    fun setTextRight(text: String?){
        this.textRight = text
        updateTextRight()
    }

    fun setTextRightColor(color: Int?){
        this.textRightColor = color
        updateTextColors()
    }

    /**
     * Both updates are needed because the theme colour tints the back and end icons and also
     * colours the texts.
     */
    fun setTheme(theme:Int?){
        this.theme = theme
        updateTextColors()
        updateSrcRight()
    }

    fun setTitle(title: String?){
        this.title = title
        updateTitle()
    }

    fun setTitleBarBg(color:Int?){
        this.titleBarBg = color
        updateTitleBarBg()
    }

    /**
     * This is declared below the setters that use it, which is fine: its initializer still runs
     * before the init block, because that block comes last.
     */
    private var redPoint:String? = null

    /**
     * With no back text, tvBack becomes INVISIBLE, so it keeps its space, and the back arrow
     * shows. With text, the arrow becomes GONE.
     */
    private fun updateBackText(){
        binding?.let {
            it.tvBack.text = backText ?: ""
            it.tvBack.visibility = if(TextUtils.isEmpty(backText)) View.INVISIBLE else View.VISIBLE
            it.ivBack.visibility = if(TextUtils.isEmpty(backText)) View.VISIBLE else View.GONE
        }
    }

    private fun updateTitleBarBg(){
        binding?.let {
            titleBarBg?.let {titleBarBg->
                it.clTitleBar.setBackgroundColor(titleBarBg)
            }
        }
    }


    /**
     * The lambdas read the listener fields when a click happens, so listeners set later through
     * the setters work without binding again. Inside each lambda, `it` is the clicked view, not
     * the binding.
     */
    private fun bindClickListeners(){
        binding?.let {
            it.ivBack.setOnClickListener {
                backClickListener?.onClick(it)
            }
            it.tvBack.setOnClickListener {
                backClickListener?.onClick(it)
            }

            // All three end-side views send their clicks to ivEndClickListener, using
            // setOnDebouncedClickListener instead of a plain listener.
            it.ivEnd.setOnDebouncedClickListener {
                ivEndClickListener?.onClick(it)
            }
            it.tvEnd.setOnDebouncedClickListener {
                ivEndClickListener?.onClick(it)
            }
            it.tvGoToOrder.setOnDebouncedClickListener {
                ivEndClickListener?.onClick(it)
            }
        }
    }

    /**
     * showDivider is set only from the XML attribute; no setter changes it.
     */
    private fun updateDivider(){
        binding?.ivDiver?.visibility = if(showDivider) View.VISIBLE else View.GONE
    }

    private fun updateSocial(){
        binding?.let {
            it.tvSocial.text = social ?: ""
            it.tvSocial.visibility = if (TextUtils.isEmpty(social)) View.GONE else View.VISIBLE
        }
    }

    /**
     * An empty badge becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private fun updateRedPoint(){
        binding?.let {
            it.redNumTv.visibility = if(TextUtils.isEmpty(redPoint)) View.INVISIBLE else View.VISIBLE
            it.redNumTv.text = redPoint
        }
    }

    /**
     * Right-hand text wins over the icon: ivEnd shows only when there is no text and a drawable is
     * set. Setting a null drawable hides ivEnd but does not clear its old image.
     */
    private fun updateSrcRight(){
        binding?.let {
            it.tvEnd.visibility = if(TextUtils.isEmpty(textRight)) View.INVISIBLE else View.VISIBLE
            it.ivEnd.visibility = if(TextUtils.isEmpty(textRight) && srcRight != null) View.VISIBLE else View.GONE
            srcRight?.let {srcRight->
                it.ivEnd.setImageDrawable(srcRight)
            }
        }
    }

    private fun updateSubTitle(){
        binding?.let {
            it.tvSubTitle.text = subTitle ?: ""
            it.tvSubTitle.visibility = if(TextUtils.isEmpty(subTitle)) View.GONE else View.VISIBLE
        }
    }

    /**
     * This also writes backText into tvBack again. Its ivEnd rule matches updateSrcRight, so the
     * two methods agree whichever runs last.
     */
    private fun updateTextRight(){
        binding?.let {
            it.tvEnd.text = textRight ?: ""
            it.tvBack.text = backText ?: ""
            if (showGoToOrder) {
                it.tvEnd.visibility = View.INVISIBLE
                it.tvGoToOrder.visibility = View.VISIBLE
                it.tvGoToOrder.text = textRight ?: ""
            }else {
                it.tvEnd.visibility =
                    if (TextUtils.isEmpty(textRight)) View.INVISIBLE else View.VISIBLE
                it.tvGoToOrder.visibility = View.GONE
            }
            it.ivEnd.visibility = if(TextUtils.isEmpty(textRight) && srcRight != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * For example, theme 1 with no text_right_color gives tvTitle, tvSubTitle, tvEnd, tvBack and
     * both icons the R.color.color_C0000000 resource.
     */
    private fun updateTextColors(){
        binding?.let {
            val color = when(theme){
                1 -> context.resources.getColor(R.color.color_C0000000)
                else -> context.resources.getColor(R.color.white)
            }

            it.ivBack.tint(ColorStateList.valueOf(color))
            it.ivEnd.tint(ColorStateList.valueOf(color))
            it.tvTitle.setTextColor(color)

            val whiteColor = context.resources.getColor(R.color.white)
            // The attribute defaults to white, so leaving text_right_color out or passing white
            // makes tvEnd follow the theme colour. Any other colour is used as given.
            it.tvEnd.setTextColor(if(textRightColor != null && textRightColor != whiteColor) textRightColor!! else color)

            it.tvSubTitle.setTextColor(color)
            // tvBack uses textBackColor when it is set. Otherwise it follows the same rule as
            // tvEnd.
            it.tvBack.setTextColor(textBackColor ?: if(textRightColor != null && textRightColor != whiteColor) textRightColor!! else color)
        }
    }

    private fun updateTitle(){
        binding?.let {
            it.tvTitle.text = title ?: ""
        }
    }

    private fun initView(){
        // The layout is inflated without a parent and then added with MATCH_PARENT width and
        // WRAP_CONTENT height, so these params set its size.
        binding = BaseTitlebarViewBinding.inflate(LayoutInflater.from(context))
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding?.let {
            addView(it.root, params)
        }
        // This pushes every attribute-backed field into the new views. The social text is not
        // included.
        updateTextColors()
        updateTitle()
        updateSubTitle()
        updateBackText()
        updateSrcRight()
        updateTextRight()
        updateTitleBarBg()
        updateRedPoint()
        updateDivider()
    }

    /**
     * This block comes last in the class, so all field initializers have already run. If it were
     * placed above them, they would overwrite the values read from XML.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.base_title_bar)
        backText = a.getString(R.styleable.base_title_bar_title_bar_back_text)
        val titleBarBgColor = a.getColor(R.styleable.base_title_bar_title_bar_bg, context.resources.getColor(R.color.white))
        title = a.getString(R.styleable.base_title_bar_title_bar_title)
        subTitle = a.getString(R.styleable.base_title_bar_title_bar_sub_title)
        srcRight = a.getDrawable(R.styleable.base_title_bar_title_bar_src_right)
        textRight = a.getString(R.styleable.base_title_bar_title_bar_text_right)
        //是否显示分隔符
        showDivider = a.getBoolean(R.styleable.base_title_bar_title_show_diver, false)
        // The theme defaults to 1 when the attribute is missing.
        theme = a.getInt(R.styleable.base_title_bar_title_bar_theme, 1)
        titleBarBg = a.getColor(R.styleable.base_title_bar_title_bar_bg, context.resources.getColor(R.color.white))
        textRightColor = a.getColor(R.styleable.base_title_bar_title_bar_text_right_color, context.resources.getColor(R.color.white))
        // Every value is copied out before recycle, and initView only reads the fields after that.
        a.recycle()
        initView()
        bindClickListeners()
    }
}
