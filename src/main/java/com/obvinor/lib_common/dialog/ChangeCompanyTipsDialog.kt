/*
 * Shows a company name with confirm and cancel buttons in a dialog 72% of the screen wide. Builder
 * gathers the name and callbacks, build copies them into a fresh dialog through private setters,
 * and initView puts the name in the layout and wires the buttons. Each button dismisses the dialog
 * first and then runs its callback if one is set.
 */
package com.obvinor.lib_common.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.draravo.lib_common.databinding.CommonChangeCompanyTipsDialogBinding

class ChangeCompanyTipsDialog : BaseDialogFragment<CommonChangeCompanyTipsDialogBinding>() {

    private var onConfirm: (() -> Unit)? = null

    private var onCancel: (() -> Unit)? = null

    /**
     * Starts empty, so the name view shows no text when the builder never sets a name; a null name
     * also shows no text.
     */
    private var companyName: String? = ""

    override fun createBinding(): CommonChangeCompanyTipsDialogBinding {
        return CommonChangeCompanyTipsDialogBinding.inflate(layoutInflater)
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        val attributes = dialog?.window?.attributes
        // Same width rule as the other dialogs: 1080 px of display width gives 777 px.
        attributes?.width = (Resources.getSystem().displayMetrics.widthPixels * 0.72F).toInt()
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        return attributes
    }

    override fun initView() {
        binding.tvCompany.text = companyName
        binding.commonDialogConfirmBtn.setOnClickListener { onConfirmClick(it) }
        binding.commonDialogCancelBtn.setOnClickListener { onCancelClick(it) }

    }

    private fun onConfirmClick(view: View?) {
        dismiss()
        onConfirm?.invoke()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
        onCancel?.invoke()
    }

    private fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    private fun setOnConfirm(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }

    private fun setCompanyName(name : String?) {
        this.companyName = name
    }

    /**
     * Each with call returns the same Builder for chaining, and every build call creates a new
     * dialog with the values held at that moment.
     */
    class Builder {
        private var companyName : String? = ""
        private var onConfirm: (() -> Unit)? = null
        private var onCancel: (() -> Unit)? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null

        //公司名称
        fun withCompanyName(name : String) : Builder{
            this.companyName = name
            return this
        }


        fun withOnConfirm(onConfirm: (() -> Unit)?): Builder {
            this.onConfirm = onConfirm
            return this
        }


        fun build(): ChangeCompanyTipsDialog {
            return ChangeCompanyTipsDialog().apply {
                setCompanyName(this@Builder.companyName)
                //取消
                setOnCancel(this@Builder.onCancel)
                //确定
                setOnConfirm(this@Builder.onConfirm)
                setDismissListener(this@Builder.dismissListener)
                setGravity(Gravity.CENTER)
            }
        }
    }
}
