/*
 * Shows a confirmation dialog with a message, a create button and a cancel button, sized to 72% of
 * the screen width. The nested Builder collects the message and confirm callback, and build copies
 * them into a new dialog through its private setters. initView binds them to the layout; both
 * buttons dismiss the dialog, and only create then runs the callback.
 */
package com.obvinor.lib_common.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.Gravity
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.draravo.lib_common.databinding.CommonDialogAddCompanyBinding

//add company 弹窗
class AddCompanyTipsDialog:BaseDialogFragment<CommonDialogAddCompanyBinding>() {

    private var message : String? = null

    private var onConfirm : (()-> Unit)? = null

    override fun createBinding(): CommonDialogAddCompanyBinding {
        return CommonDialogAddCompanyBinding.inflate(layoutInflater)
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        val attributes = dialog?.window?.attributes
        // Uses the whole display width from system resources, so a 1080 px wide screen gives 1080
        // × 0.72 = 777.6, truncated to 777 px.
        attributes?.width = (Resources.getSystem().displayMetrics.widthPixels * 0.72F).toInt()
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        return attributes
    }

    override fun initView() {

        // With no message set, the layout's own text stays.
        message?.let {
            binding.dialogMsgTv.text = it
        }

        binding.dialogCreateBtn.setOnClickListener {
            // Dismissal is requested before the callback runs, so the callback acts after this
            // dialog begins closing.
            dismiss()
            onConfirm?.invoke()
        }
        binding.dialogCancelBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setOnConfirm(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }

    private fun setMessage(message: String?) {
        this.message = message
    }

    class Builder {
        private var message: String? = null

        private var onConfirm: (() -> Unit)? = null

        private var dismissListener: DialogInterface.OnDismissListener? = null

        fun withOnConfirm(onConfirm: (() -> Unit)?): Builder {
            this.onConfirm = onConfirm
            return this
        }

        fun withMessage(message: String): Builder {
            this.message = message
            return this
        }


        fun build(): AddCompanyTipsDialog {
            return AddCompanyTipsDialog().apply {
                setOnConfirm(this@Builder.onConfirm)
                setDismissListener(this@Builder.dismissListener)
                setMessage(this@Builder.message)
                setGravity(Gravity.CENTER)
            }
        }
    }
}
