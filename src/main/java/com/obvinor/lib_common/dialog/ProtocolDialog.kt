/*
 * Shows the user agreement prompt, which can only be answered with one of its two buttons: it
 * cannot be cancelled, closed by an outside touch or closed with the back key. initView wires the
 * buttons. It then turns two fixed character ranges of the agreement text into clickable, coloured
 * links that open the service and privacy pages through ServiceLinkSpan and PrivacyLinkSpan. The
 * listeners come from ProtocolDialogBuilder and run after dismiss.
 */
package com.obvinor.lib_common.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.chat2.LanguageManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonDialogProtocolBinding

/**
 * @des 用户协议提示框
 */
class ProtocolDialog : BaseDialogFragment<CommonDialogProtocolBinding>() {

    /**
     * Both listeners are optional. When one is null, its button only dismisses the dialog.
     */
    private var cancelListener: (() -> Unit)? = null
    private var agreeListener: (() -> Unit)? = null

    override fun createBinding(): CommonDialogProtocolBinding {
        return CommonDialogProtocolBinding.inflate(layoutInflater)
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        val attributes = dialog?.window?.attributes
        // Width is the full screen width minus 60dp, which leaves 30dp on each side when centred.
        attributes?.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60F)
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return attributes
    }

    override fun initView() {
        animated = false
        gravity = Gravity.CENTER
        cancelOnTouchOutside = false
        // isCancelable false blocks back-key and outside-touch cancellation. The key listener
        // below also consumes the back key.
        isCancelable = false
        binding.tvCancel.setOnClickListener {
            dismiss()
            cancelListener?.invoke()
        }

        binding.tvAgree.setOnClickListener {
            dismiss()
            agreeListener?.invoke()
        }

        // Returning true for KEYCODE_BACK consumes both its down and up events. Other keys fall
        // through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }

        val spannableString = SpannableString(getString(R.string.common_text_protocol_content))

        // The code is "cn" only for exactly zh-CN and "en" for everything else. It fills the URL
        // templates of both spans.
        val language = if ("zh-CN" == LanguageManager.getInstance().getLanguageCode()) "cn" else "en"

        val privacySpan = PrivacyLinkSpan(language, this)
        val serviceLinkSpan = ServiceLinkSpan(language, this)

        val privacyStartIndex : Int
        val privacyEndIndex: Int
        val serviceStartIndex : Int
        val serviceEndIndex: Int
        // These are fixed character positions in the localized common_text_protocol_content and
        // must match its text. setSpan throws IndexOutOfBoundsException if an end passes the
        // string's length.
        if(LanguageManager.getInstance().isChinese()) {
            serviceStartIndex = 62
            serviceEndIndex = 75
            privacyStartIndex = 76
            privacyEndIndex = 89
        } else{
            serviceStartIndex = 166
            serviceEndIndex = 187
            privacyStartIndex = 196
            privacyEndIndex = 217
        }

        // End offsets are exclusive, so 62 to 75 marks 13 characters and 166 to 187 marks 21.
        spannableString.setSpan(
            serviceLinkSpan,
            serviceStartIndex,
            serviceEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
           privacySpan,
            privacyStartIndex,
            privacyEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Link colour is added only when a context exists. Without one, the ranges stay clickable
        // and keep only the ClickableSpan's own link styling.
        context?.let { context ->
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_00599A)),
                serviceStartIndex,
                serviceEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_00599A)),
                privacyStartIndex,
                privacyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // LinkMovementMethod routes taps to the ClickableSpans. Without it, the links would not
        // respond.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.setText(spannableString)
    }

    inner class ProtocolDialogBuilder {
        private var cancelListener: (() -> Unit)? = null
        private var agreeListener: (() -> Unit)? = null

        fun setCancelListener(clickListener: () -> Unit): ProtocolDialogBuilder {
            this.cancelListener = clickListener
            return this
        }

        fun setAgreeListener(clickListener: () -> Unit): ProtocolDialogBuilder {
            this.agreeListener = clickListener
            return this
        }

        /**
         * Copies both listeners into a new ProtocolDialog, not into the instance that owns this
         * builder.
         */
        fun build(): ProtocolDialog {
            val dialog = ProtocolDialog()
            dialog.cancelListener = cancelListener
            dialog.agreeListener = agreeListener
            return dialog
        }
    }

}
