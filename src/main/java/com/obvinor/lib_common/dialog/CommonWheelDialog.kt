/*
 * Shows a bottom sheet holding one wheel of strings and reports which index the user confirms. The
 * builder copies the data, default value and select listener into a new dialog, then initView
 * styles the wheel, loads the data and wires the two buttons. Confirming dismisses the dialog and
 * passes the wheel's current position to the listener, not the string itself.
 */
package com.obvinor.lib_common.dialog

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.draravo.lib_common.databinding.CommonWheelDialogBinding

/**
 * @des 通用单选的底部列表弹框
 */
class CommonWheelDialog : BaseDialogFragment<CommonWheelDialogBinding>() {
    /**
     * Null until the builder sets it. While it is null, initView leaves the wheel's data and
     * default selection untouched.
     */
    private var selectionData: ArrayList<String>? = null

    private var defaultValue: String? = null

    private var selectListener: ((Int) -> Unit)? = null

    private var dismissListener2: (() -> Unit)? = null


    override fun createBinding(): CommonWheelDialogBinding {
        return CommonWheelDialogBinding.inflate(layoutInflater)
    }

    /**
     * The sheet spans the full physical screen width, taken from system display metrics. It sits
     * at the bottom and grows only as tall as its content.
     */
    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            width = Resources.getSystem().displayMetrics.widthPixels
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
    }

    override fun initView() {
        animated = true
        gravity = Gravity.BOTTOM

        // Falls back to system resources when the fragment has no context, so the sp-to-pixel
        // conversions below still have display metrics.
        val resources = context?.resources ?: Resources.getSystem()

        // The selected item is drawn at 22sp, bold and black, and the other items at 15sp. Both
        // sizes are converted to pixels with the device's font scale.
        binding.selectionWv.selectedTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            22f,
            resources.displayMetrics
        )

        binding.selectionWv.selectedTextColor = Color.BLACK
        binding.selectionWv.setSelectedTextBold(true)

        binding.selectionWv.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            15f,
            resources.displayMetrics
        )

        // The default value is applied only after the data is set, and only when there is data.
        selectionData?.let {
            binding.selectionWv.data = it
            binding.selectionWv.setDefaultValue(defaultValue)
        }

        binding.cancelTv.setOnClickListener {
            dismiss()
        }

        // The listener receives currentPosition, an index into selectionData, so callers map it
        // back to the string themselves.
        binding.confirmTv.setOnClickListener {
            dismiss()
            selectListener?.invoke(binding.selectionWv.currentPosition)
        }


    }

    class CommonWheelDialogBuilder {
        private var selectionData: ArrayList<String>? = null
        private var defaultValue: String? = null
        private var selectListener: ((Int) -> Unit)? = null
        private var dismissListener: (() -> Unit)? = null

        fun setSelectionData(selectionData: ArrayList<String>): CommonWheelDialogBuilder {
            this.selectionData = selectionData
            return this
        }

        fun setDefaultValue(defaultValue: String?): CommonWheelDialogBuilder {
            this.defaultValue = defaultValue
            return this
        }

        fun setSelectListener(selectListener: (index: Int) -> Unit): CommonWheelDialogBuilder {
            this.selectListener = selectListener
            return this
        }

        /**
         * Each call creates a new dialog carrying the builder's current values, so one builder can
         * produce several dialogs.
         */
        fun build(): CommonWheelDialog {
            val dialog = CommonWheelDialog()
            dialog.selectionData = selectionData
            dialog.defaultValue = defaultValue
            dialog.selectListener = selectListener
            dialog.dismissListener2 = dismissListener
            return dialog
        }
    }

}
