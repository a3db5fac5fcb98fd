/*
 * Shows a centered success message with optional tips, an optional background resource and a
 * confirm button, all configured only through the nested Builder. build() copies the builder's
 * values into a new dialog's private fields, and initView applies them when the view is created.
 * Pressing confirm dismisses the dialog before running the optional callback.
 */
package com.obvinor.lib_common.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonSuccessDialogBinding

class SuccessTipsDialog : BaseDialogFragment<CommonSuccessDialogBinding>() {

    private var message: String = ""
    private var tips: String = ""
    private var buttonText: String? = null
    private var backgroundRes: Int? = null
    private var confirmListener: (() -> Unit)? = null

    override fun createBinding(): CommonSuccessDialogBinding =
        CommonSuccessDialogBinding.inflate(layoutInflater)

    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            // The width is 72% of the default display width, truncated. For example, 1080px gives
            // 777.6, so 777px.
            width = (Resources.getSystem().displayMetrics.widthPixels * 0.72F).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        binding.commonDialogMsgTv.text = message
        // The tips view is only made visible here. With empty tips it keeps whatever visibility
        // the layout gives it.
        if (!TextUtils.isEmpty(tips)) {
            binding.commonDialogTipsTv.visibility = View.VISIBLE
            binding.commonDialogTipsTv.text = tips
        }
        // A null backgroundRes keeps the layout's background, and a null buttonText below falls
        // back to the finish string.
        backgroundRes?.let {
            binding.contentCl.setBackgroundResource(it)
        }
        binding.commonDialogConfirmBtn.text = buttonText ?: getString(R.string.finish)
        binding.commonDialogConfirmBtn.setOnClickListener {
            // Dismissal comes first, so the callback runs after the dialog has started closing.
            dismiss()
            confirmListener?.invoke()
        }
    }

    class Builder {
        private var tips: String = ""
        private var message: String = ""
        private var buttonText: String? = null
        private var backgroundRes: Int? = null
        /**
         * This is not copied into a dialog field. build() passes it to the base class's
         * setDismissListener instead.
         */
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var confirmListener: (() -> Unit)? = null

        fun setTips(tips: String): Builder {
            this.tips = tips
            return this
        }

        fun setBackgroundRes(backgroundRes: Int): Builder {
            this.backgroundRes = backgroundRes
            return this
        }

        fun setMessage(msg: String): Builder {
            message = msg
            return this
        }

        fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?): Builder {
            this.dismissListener = dismissListener
            return this
        }

        fun setButton(buttonText: String?, confirmListener: (() -> Unit)?): Builder {
            this.buttonText = buttonText
            this.confirmListener = confirmListener
            return this
        }

        /**
         * Inside apply, bare names refer to the new dialog's fields, and this@Builder picks the
         * builder's copies, so the two same-named sets do not clash.
         */
        fun build() = SuccessTipsDialog().apply {
            message = this@Builder.message
            tips = this@Builder.tips
            backgroundRes = this@Builder.backgroundRes
            buttonText = this@Builder.buttonText
            setDismissListener(this@Builder.dismissListener)
            confirmListener = this@Builder.confirmListener
            setGravity(Gravity.CENTER)
        }
    }

}
