/*
 * A labelled switch row that reads its label text, icon, height and divider visibility from XML
 * attributes, then inflates its layout once during construction. The label, icon and divider
 * setters store the value and then push it into the binding. Checked-state changes on the inner
 * switch go to a single listener that can be set or replaced at any time. Every binding access is
 * guarded by an initialization check.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonSwitchViewBinding

class CommonSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private lateinit var binding: CommonSwitchViewBinding
    /**
     * Overwritten in init by the styled attribute, which may be null when the attribute is
     * missing; null is shown as empty text.
     */
    private var label: String? = ""
    private var showDiver = true
    private var height = 0f
    private var labelSrc: Drawable? = null
    private var labelCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    companion object {}

    /**
     * Attributes must be read before initViews, because initViews uses label, height, labelSrc and
     * showDiver to fill the inflated views.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_switch)
        label = typedArray.getString(R.styleable.common_switch_switch_label)
        height = typedArray.getDimension(R.styleable.common_switch_switch_height, 0f)
        labelSrc = typedArray.getDrawable(R.styleable.common_switch_switch_label_src)
        showDiver = typedArray.getBoolean(R.styleable.common_switch_switch_show_diver, true)
        typedArray.recycle()

        initViews()
    }

    private fun updateDivider() {
        if (::binding.isInitialized) {
            binding.commonDiverV.visibility = if (showDiver) VISIBLE else GONE
        }
    }

    fun setLabel(label: String?) {
        this.label = label
        updateLabelText()
    }

    private fun updateLabelText() {
        if (::binding.isInitialized) {
            binding.commonLabelTv.text = if (label == null) "" else label
        }
    }

    private fun updateLabelAndIcon() {
        if (::binding.isInitialized) {
            binding.commonLabelTv.text = if (label == null) "" else label
            // The icon is shown only when a drawable is present; setting null hides it again with
            // GONE, so it takes no space.
            if (labelSrc != null) {
                binding.commonLabelIv.setImageDrawable(labelSrc)
                binding.commonLabelIv.visibility = VISIBLE
            } else {
                binding.commonLabelIv.visibility = GONE
            }
        }
    }

    fun setLabelSrc(src: Drawable?) {
        this.labelSrc = src
        updateLabelAndIcon()
    }

    fun setLabelCheckedChangeListener(labelCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        // The switch's listener reads this field on each change, so a listener set or replaced
        // after construction still takes effect; null silently drops the events.
        this.labelCheckedChangeListener = labelCheckedChangeListener
    }

    private fun initViews() {
        // a height of 0 means the attribute was not set, so fill the parent
        val realLpHeight = if (height == 0f) ViewGroup.LayoutParams.MATCH_PARENT else height.toInt()
        // The layout is inflated without a parent and added with explicit params, so the height
        // attribute, converted to px, sets the row height; for example 48dp becomes 48 times the
        // screen density.
        binding = CommonSwitchViewBinding.inflate(LayoutInflater.from(context))
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realLpHeight)
        addView(binding.root, params)

        updateLabelText()
        updateLabelAndIcon()
        updateDivider()
        binding.commonSw?.apply {
            setOnCheckedChangeListener { buttonView, isChecked ->
                labelCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }

    fun setChecked(checked: Boolean) {
        if (::binding.isInitialized) {
            // Changing the checked state here also fires the inner switch's listener, so the
            // stored label listener is notified as if the user had toggled it.
            binding.commonSw?.isChecked = checked
        }
    }

}
