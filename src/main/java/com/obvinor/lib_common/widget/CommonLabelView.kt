/*
 * Builds a read-only label row with three display modes chosen in updateContent. Error text takes
 * priority over highlighted content, and highlighted content takes priority over plain content
 * with a hint fallback. setContent, setHighlightContent and setContentError each set the flags for
 * their mode and then call updateContent, which redraws the message text, its colour and the
 * optional info button from the stored fields. Values read from XML in init are applied once by
 * initView after the bound layout is inflated. Click events on the whole row go to a listener that
 * can be set at any time.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonLabelViewBinding

class CommonLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    companion object

    private var binding: CommonLabelViewBinding? = null
    /**
     * This is read at click time by the root's click handler, so setting it after construction
     * still takes effect.
     */
    private var labelClickListener: OnClickListener? = null

    /**
     * start is inclusive and end is exclusive, and both must lie within the content's length
     * because setSpan rejects indices out of range. For example, content "Total 120" with start 6
     * and end 9 shows "120" in bold. This also clears any error state.
     */
    fun setHighlightContent(content: String?, start: Int, end: Int) {
        this.content = content
        highlightEnabled = true
        highlightStart = start
        highlightEnd = end
        isError = false
        updateContent()
    }

    /**
     * Visibility and the selected state are applied on the next updateContent, which runs at once.
     */
    fun setInfoButtonState(show: Boolean, selected: Boolean) {
        showInfoButton = show
        infoSelected = selected
        updateContent()
    }

    fun setLabelClickListener(listener: OnClickListener?) {
        labelClickListener = listener
    }

    private var highlightStart = 0
    private var highlightEnd = 0
    /**
     * Cleared by setContent, so later plain text does not go through the highlight branch with
     * the old start and end.
     */
    private var highlightEnabled = false
    private var infoSelected = false
    /**
     * This is attached to the info icon only while the button is shown, and only when it is not
     * null.
     */
    private var onShowInfoListener: OnClickListener? = null
    private var label: String? = ""
    private var content: String? = ""
    private var hint: String? = ""
    private var errorContent: String? = ""
    private var showNext = true
    private var showDivider = true
    private var height = 0f
    private var paddingH = 0f
    private var labelDrawable: Drawable? = null
    private var contentColor: Int? = null
    private var errorColor: Int? = null
    private var isError = false

    private var showInfoButton = false

    fun setContent(content: String?) {
        this.content = content
        highlightEnabled = false
        isError = false
        updateContent()
    }

    /**
     * This leaves highlightEnabled unchanged, so once setHighlightContent or setContent clears the
     * error, the earlier mode returns.
     */
    fun setContentError(errorContent: String?) {
        this.errorContent = errorContent
        isError = true
        updateContent()
    }

    fun setLabel(label: String?) {
        this.label = label
        updateLabel()
    }

    fun setLabelSrc(drawable: Drawable?) {
        labelDrawable = drawable
        updateLabelIcon()
    }

    fun setOnShowInfoListener(listener: OnClickListener?) {
        onShowInfoListener = listener
        updateContent()
    }

    private fun updateDivider() {
        binding?.commonDiverV?.visibility = if (showDivider) VISIBLE else GONE
    }

    private fun updateLabel() {
        binding?.commonLabelTv?.text = label?: ""
    }

    private fun updateContent() {
        binding?.apply {
            // The error branch recolours the text only when errorColor is set. After init it
            // always is, because the attribute has a default colour.
            if (isError) {
                commonMsgTv.text = errorContent?: ""
                errorColor?.let {
                    commonMsgTv.setTextColor(it)
                }
            } else if (highlightEnabled) {
                commonMsgTv.setTextColor(
                    contentColor?:context
                        .resources.getColor(R.color.color_8E8E8E)
                )
                if (!TextUtils.isEmpty(content)) {
                    val spannable = SpannableString(content)
                    // When start is greater than or equal to end, no span is added and the content
                    // is shown without bold.
                    if (highlightStart < highlightEnd) {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            highlightStart,
                            highlightEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    commonMsgTv.text = spannable
                } else {
                    commonMsgTv.text = ""
                }
            } else {
                // This value is only a first pass. Non-empty content then replaces it and uses
                // contentColor, and a non-empty hint replaces it in the fixed grey. When both are
                // empty, the text stays empty, or an empty content string.
                val result = if (content != null) content else hint
                commonMsgTv.text = result?: ""
                if (!TextUtils.isEmpty(content)) {
                    commonMsgTv.text = content?: ""
                    commonMsgTv.setTextColor(contentColor?:context
                        .resources.getColor(R.color.color_8E8E8E))
                } else if (!TextUtils.isEmpty(hint)) {
                    commonMsgTv.text = hint?: ""
                    commonMsgTv.setTextColor(context
                        .resources.getColor(R.color.color_8E8E8E))
                } else {
                    commonMsgTv.setTextColor(context
                        .resources.getColor(R.color.color_8E8E8E))
                }
            }
            // The selected state lets the icon drawable show which of its states applies.
            if (showInfoButton) {
                ivShow.visibility = VISIBLE
                ivShow.isSelected = infoSelected
                onShowInfoListener?.let {
                    ivShow.setOnClickListener(it)
                }
            } else {
                ivShow.visibility = GONE
            }
        }
    }

    private fun updateLabelIcon() {
        binding?.apply {
            commonLabelTv.text = label ?: ""
            labelDrawable?.let {
                commonLabelIv.setImageDrawable(labelDrawable)
                commonLabelIv.visibility = VISIBLE
            } ?: run {
                commonLabelIv.visibility = GONE
            }
        }
    }

    private fun updateNextIcon() {
        binding?.commonNextIv?.visibility = if (showNext) VISIBLE else GONE
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        val layoutH = if (height == 0f) ViewGroup.LayoutParams.MATCH_PARENT else height.toInt()
        //DataBinding
        binding = CommonLabelViewBinding.inflate(LayoutInflater.from(context))
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutH)
        binding?.let { addView(it.root, layoutParams) }
        if (paddingH != 0f) {
            binding?.root?.setPadding(paddingH.toInt(), 0, paddingH.toInt(), 0)
        }
        updateLabel()
        updateLabelIcon()
        updateContent()
        updateNextIcon()
        updateDivider()
        // The root forwards clicks to labelClickListener. A null listener makes the click do
        // nothing.
        binding?.root?.setOnClickListener {
            labelClickListener?.onClick(it)
        }
    }

    /**
     * This block sits below all field declarations so that their default values run first and do
     * not overwrite what is read here.
     */
    init {
        val myStyle = context.obtainStyledAttributes(attrs, R.styleable.common_label)
        label = myStyle.getString(R.styleable.common_label_common_label)
        hint = myStyle.getString(R.styleable.common_label_common_label_hint)
        height = myStyle.getDimension(R.styleable.common_label_label_height, 0f)
        paddingH = myStyle.getDimension(R.styleable.common_label_label_padding_h, 0f)
        labelDrawable = myStyle.getDrawable(R.styleable.common_label_common_label_src)
        content = myStyle.getString(R.styleable.common_label_common_label_msg)
        errorContent = myStyle.getString(R.styleable.common_label_common_label_error)
        contentColor =
            myStyle.getColor(R.styleable.common_label_common_label_msg_color, context
                .resources.getColor(R.color.color_8E8E8E))
        // contentColor and errorColor get grey and red-toned defaults here, so neither is null
        // after init.
        errorColor =
            myStyle.getColor(R.styleable.common_label_common_error_color, context
                .resources.getColor(R.color.color_E86456))
        isError = myStyle.getBoolean(R.styleable.common_label_common_is_error, false)
        showNext = myStyle.getBoolean(R.styleable.common_label_common_show_next, true)
        showDivider = myStyle.getBoolean(R.styleable.common_label_common_show_diver, true)
        showInfoButton = myStyle.getBoolean(R.styleable.common_label_common_show_info_btn, false)
        myStyle.recycle()
        initView()
    }
}
