/*
 * Builds a labelled text-entry row by inflating a bound layout into this FrameLayout. The init
 * block first reads the XML attributes into fields, then initView inflates the layout and runs
 * each update method to copy those fields onto the views. Later, each public setter stores its
 * value in the matching field and reruns the matching update. Because of this, any value set
 * before the layout exists is still applied when the layout is built.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonInputlViewBinding

class CommonInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    private val mContext: Context
        private get() = context

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context) : this(context, null, 0) {}

    companion object

    val editView: EditText?
        get() = binding?.commonMsgTv

    private var binding: CommonInputlViewBinding? = null

    private var inputType: Int? = null
    private var label: String? = ""
    private var content: String? = ""
    private var hint: String? = ""
    private var showDivider = true
    private var maxLength = -1
    private var height = 0f
    private var paddingH = 0f
    private var labelDrawable: Drawable? = null
    private var showNext = false
    private var digits: String? = null
    private var textColor: Int? = null

    /**
     * Returns the typed text with its ends trimmed, or an empty string when the binding or the
     * text is null.
     */
    fun getInputResult(): String? {
        binding?.commonMsgTv?.text?.toString()?.trim()
            ?.let { return it }
        return ""
    }

    fun setContent(content: String?) {
        this.content = content
        updateContent()
    }

    fun setEditEnable(enable: Boolean) {
        binding?.commonMsgTv?.isEnabled = enable
    }

    /**
     * The type is also kept in a field, because updateContent applies it again on every content
     * change.
     */
    fun setInputType(type: Int) {
        inputType = type
        binding?.commonMsgTv?.inputType = type
    }

    fun setLabel(label: String?) {
        this.label = label
        updateLabel()
    }

    fun setLabelSrc(drawable: Drawable?) {
        labelDrawable = drawable
        updateLabelIcon()
    }

    /**
     * Values of -1 or lower skip the filter step, so a filter set earlier stays in place.
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        updateContent()
    }

    private fun updateDivider() {
        binding?.commonDiverV?.visibility = if (showDivider) VISIBLE else GONE
    }

    private fun updateHint() {
        binding?.commonMsgTv?.hint = hint?:""
    }

    /**
     * After init, textColor always holds the attribute's colour or the grey default, so the
     * fallback here only covers a null value.
     */
    private fun updateTextColor() {
        binding?.commonMsgTv?.setTextColor(
            textColor?:mContext.resources.getColor(R.color.color_8E8E8E)
        )
    }

    /**
     * This runs only when the digits attribute was given, and limits the characters that the field
     * accepts.
     */
    private fun updateDigits() {
        digits?.let {  digitsStr->
            binding?.commonMsgTv?.keyListener =
                DigitsKeyListener.getInstance(digitsStr)
        }
    }

    private fun updateLabel() {
        binding?.commonInputTv?.text = label ?: ""
    }

    /**
     * The length filter and the stored input type are applied before the text is set, so the new
     * text is set under the current rules. The filter replaces the whole filter array.
     */
    private fun updateContent() {
        if (maxLength > -1) {
            binding?.commonMsgTv?.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        inputType?.let {
            binding?.commonMsgTv?.inputType = it
        }

        binding?.commonMsgTv?.setText(content?:"")
    }

    /**
     * This also writes the label text, so it repeats the work of updateLabel.
     */
    private fun updateLabelIcon() {
        binding?.apply {
            commonInputTv?.text = label ?: ""
            labelDrawable?.let {
                commonInputIv.setImageDrawable(labelDrawable)
                commonInputIv.visibility = VISIBLE
            } ?: run {
                commonInputIv.visibility = GONE
            }
        }
    }

    private fun updateNextIcon() {
        if (showNext) {
            binding?.commonNextIv?.visibility = VISIBLE
        } else {
            binding?.commonNextIv?.visibility = GONE
        }
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        // A height of 0, which is the attribute default, means the inflated root fills the parent.
        // Any other value is used in pixels.
        val layoutH =
            if (height == 0f) ViewGroup.LayoutParams.MATCH_PARENT else height.toInt()
        //DataBinding
        binding =  CommonInputlViewBinding.inflate(LayoutInflater.from(mContext))
        // The layout is inflated without a parent, so it carries no layout params of its own. The
        // width and height are supplied here when it is added.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutH)
        binding?.let { addView(it.root, layoutParams) }
        if (paddingH != 0f) {
            binding?.root?.setPadding(paddingH.toInt(), 0, paddingH.toInt(), 0)
        }
        updateLabel()
        updateLabelIcon()
        updateContent()
        updateDigits()
        updateTextColor()
        updateHint()
        updateNextIcon()
        updateDivider()
    }

    /**
     * This block must stay below the field declarations. Kotlin runs initializers in the order
     * they appear, so defaults placed after it would overwrite the attribute values, including
     * resetting binding to null.
     */
    init {
        val myStyle = mContext.obtainStyledAttributes(attrs, R.styleable.common_input)
        label = myStyle.getString(R.styleable.common_input_input_label)
        height = myStyle.getDimension(R.styleable.common_input_input_height, 0f)
        paddingH = myStyle.getDimension(R.styleable.common_input_input_padding_h, 0f)
        labelDrawable = myStyle.getDrawable(R.styleable.common_input_input_label_src)
        content = myStyle.getString(R.styleable.common_input_input_label_msg)
        hint = myStyle.getString(R.styleable.common_input_input_label_hint)
        showNext = myStyle.getBoolean(R.styleable.common_input_input_show_next, false)
        showDivider = myStyle.getBoolean(R.styleable.common_input_input_show_diver, true)
        maxLength = myStyle.getInt(R.styleable.common_input_input_max_length, -1)
        digits = myStyle.getString(R.styleable.common_input_input_digits)
        // Because a default colour is supplied, textColor is never null after this line.
        textColor = myStyle.getColor(
            R.styleable.common_input_input_color,
            mContext.resources.getColor(com.draravo.lib_common.R.color.color_8E8E8E)
        )
        myStyle.recycle()
        initView()
    }
}
