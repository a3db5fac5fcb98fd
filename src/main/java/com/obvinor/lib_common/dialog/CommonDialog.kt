/*
 * Shows a general alert dialog with an optional title, message, confirm button and cancel button,
 * configured through the nested Builder. build copies every Builder value into the dialog's
 * private fields, and initView turns them into view state. An empty title or message hides its
 * view, a null callback hides its button, and the divider between the buttons appears only when
 * both callbacks are set. Colors are resource ids resolved through ColorUtils, the width is 72% of
 * the screen, and cancellation and back-key handling are also applied in initView.
 */
package com.obvinor.lib_common.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import app.common.getStringById
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ColorUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonDialogBinding

class CommonDialog : BaseDialogFragment<CommonDialogBinding>() {

    //标题
    private var title: String? = ""

    /**
     * Null keeps the layout's title color; otherwise it is a color resource id resolved by
     * ColorUtils.getColor.
     */
    private var titleColor: Int? = null

    //提示内容
    private var message: String? = ""
    /**
     * Null leaves the layout's values; gravity takes Gravity flags, and the min height is in
     * pixels, as TextView.setMinHeight expects.
     */
    private var messageGravity: Int? = null
    private var messageColor: Int? = null
    private var messageMinHeight: Int? = null

    //确定按钮的文本
    private var confirmText: String? = ""

    //取消按钮的文本
    private var cancelText: String? = ""
    private var cancelColor: Int? = null

    //确定按钮的回调
    private var onConfirm: (() -> Unit)? = null

    //取消按钮的回调
    private var onCancel: (() -> Unit)? = null
    /**
     * The defaults keep the dialog cancelable, cancellable by an outside touch, and let the back
     * key through.
     */
    private var cancelable = true
    private var showTitleBar = true
    private var interceptBackKey = false

    override fun createBinding(): CommonDialogBinding {
        return CommonDialogBinding.inflate(layoutInflater)

    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        // apply edits the window's attribute object in place and returns it, or returns null
        // before the dialog has a window.
        return dialog?.window?.attributes?.apply {
            width = (Resources.getSystem().displayMetrics.widthPixels * 0.72F).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        // Outside-touch cancellation follows showTitleBar rather than cancelable, so it stays on
        // unless withShowTitleBar(false) is called.
        setCancelOnTouchOutside(showTitleBar)
        setCancelable(cancelable)
        //标题
        binding.commonDialogTitleTv.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.commonDialogTitleTv.text = title
        titleColor?.let {
            binding.commonDialogTitleTv.setTextColor(ColorUtils.getColor(it))
        }

        //内容
        binding.commonDialogMsgTv.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
        binding.commonDialogMsgTv.text = message
        messageGravity?.let {
            binding.commonDialogMsgTv.gravity = it
        }
        messageColor?.let {
            binding.commonDialogMsgTv.setTextColor(ColorUtils.getColor(it))
        }
        messageMinHeight?.let {
            binding.commonDialogMsgTv.minHeight = it
        }

        //确定按钮
        binding.commonDialogConfirmBtn.visibility = if (onConfirm == null) View.GONE else View.VISIBLE
        binding.commonDialogConfirmBtn.text = confirmText
        binding.commonDialogConfirmBtn.setOnClickListener { onConfirmClick(it) }

        //取消按钮
        binding.commonDialogLineH.visibility = if (onConfirm == null || onCancel == null) View.GONE else View.VISIBLE
        cancelColor?.let {
            binding.commonDialogCancelBtn.setTextColor(ColorUtils.getColor(it))
        }
        binding.commonDialogCancelBtn.visibility = if (onCancel == null) View.GONE else View.VISIBLE
        binding.commonDialogCancelBtn.text = cancelText
        binding.commonDialogCancelBtn.setOnClickListener { onCancelClick(it) }

        //拦截返回键
        if (interceptBackKey) {
            // Returning true consumes every back-key event, so the dialog cannot be closed with
            // back; other keys return false and are handled normally. If dialog is null at this
            // point, no listener is set.
            dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    private fun setShowTitleBar(showTitleBar: Boolean) {
        this.showTitleBar = showTitleBar
    }

    /**
     * The dialog is dismissed before the callback runs, so the callback acts after this dialog
     * starts closing.
     */
    private fun onConfirmClick(view: View?) {
        dismiss()
        onConfirm?.invoke()
    }

    private fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    private fun onCancelClick(view: View?) {
        dismiss()
        onCancel?.invoke()
    }

    private fun setConfirmText(confirmText: String?) {
        this.confirmText = confirmText
    }

    private fun setTitleColor(titleColor: Int?) {
        this.titleColor = titleColor
    }

    private fun setOnConfirm(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }

    private fun setTitle(title: String?) {
        this.title = title
    }

    private fun setMessage(message: String?) {
        this.message = message
    }

    private fun setMessageGravity(messageGravity: Int?) {
        this.messageGravity = messageGravity
    }

    private fun setMessageColor(messageColor: Int?) {
        this.messageColor = messageColor
    }

    private fun setMessageMinHeight(messageMinHeight: Int?) {
        this.messageMinHeight = messageMinHeight
    }

    private fun setCancelText(cancelText: String?) {
        this.cancelText = cancelText
    }

    private fun setCancelColor(cancelColor: Int?) {
        this.cancelColor = cancelColor
    }

    private fun setInterceptBackKey(interceptBackKey: Boolean) {
        this.interceptBackKey = interceptBackKey
    }

    /**
     * Every with method returns this builder for chaining; each build call creates a new dialog
     * from the current values, sharing the same callback instances.
     */
    class Builder {
        private var title: String? = ""
        private var titleColor: Int? = null
        private var message: String? = ""
        private var messageGravity: Int? = null
        private var messageColor: Int? = null
        private var messageMinHeight: Int? = null
        private var confirmText: String? = ""
        private var cancelText: String? = ""
        private var cancelColor: Int? = null
        private var onConfirm: (() -> Unit)? = null
        private var onCancel: (() -> Unit)? = null

        private var cancelable: Boolean = true
        private var showTitleBar: Boolean = true
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var interceptBackKey: Boolean = false

        fun withInterceptBackKey(interceptBackKey: Boolean): Builder {
            this.interceptBackKey = interceptBackKey
            return this
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun withShowTitleBar(showTitleBar: Boolean): Builder {
            this.showTitleBar = showTitleBar
            return this
        }

        /**
         * Changes only the title, leaving any earlier title color in place.
         */
        fun withTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun withTitle(title: String, titleColor: Int?): Builder {
            this.title = title
            this.titleColor = titleColor
            return this
        }

        /**
         *
         * @param msg 提示内容
         */
        fun withMessage(msg: String): Builder {
            this.message = msg
            return this
        }

        /**
         * All parameters default to null, so a call such as withMessage(messageColor = c) also
         * clears the message to null, hiding the message view, and resets gravity and min height.
         */
        fun withMessage(
            message: String? = null,
            messageGravity: Int? = null,
            messageColor: Int? = null,
            messageMinHeight: Int? = null,
        ): Builder {
            this.message = message
            this.messageGravity = messageGravity
            this.messageColor = messageColor
            this.messageMinHeight = messageMinHeight
            return this
        }

        /**
         * @param confirmText 确定按钮文本
         * @param onConfirm 确定按钮回调
         */
        fun withConfirmAction(
            confirmText: String? = getStringById(R.string.confirm),
            onConfirm: (() -> Unit)? = null,
        ): Builder {
            // The default text comes from R.string.confirm through getStringById; leaving
            // onConfirm null keeps the button hidden whatever the text.
            this.confirmText = confirmText
            this.onConfirm = onConfirm
            return this
        }

        /**
         * @param cancelText 取消按钮文本
         * @param onCancel 取消按钮回调
         */
        fun withCancelAction(
            cancelText: String? = getStringById(R.string.cancel),
            onCancel: (() -> Unit)? = null,
        ): Builder {
            // Same rule as confirm: the default text comes from R.string.cancel, and a null
            // onCancel hides the cancel button.
            this.cancelText = cancelText
            this.onCancel = onCancel
            return this
        }

        /**
         * Unlike withCancelAction it has no defaults, so the caller must pass text, color and
         * callback, any of which may be null.
         */
        fun withCancel(cancelText: String?, cancelColor: Int?, onCancel: (() -> Unit)?): Builder {
            this.cancelText = cancelText
            this.cancelColor = cancelColor
            this.onCancel = onCancel
            return this
        }

        fun build(): CommonDialog {
            return CommonDialog().apply {
                setTitle(this@Builder.title)
                setTitleColor(this@Builder.titleColor)
                setMessage(this@Builder.message)
                setMessageGravity(this@Builder.messageGravity)
                setMessageColor(this@Builder.messageColor)
                setMessageMinHeight(this@Builder.messageMinHeight)
                setConfirmText(this@Builder.confirmText)
                setCancelText(this@Builder.cancelText)
                setCancelColor(this@Builder.cancelColor)
                setOnConfirm(this@Builder.onConfirm)
                setOnCancel(this@Builder.onCancel)
                // Assigns the dialog's own cancelable field, which initView later passes to
                // setCancelable.
                cancelable = this@Builder.cancelable
                setShowTitleBar(this@Builder.showTitleBar)
                setInterceptBackKey(this@Builder.interceptBackKey)
                setDismissListener(this@Builder.dismissListener)
                setGravity(Gravity.CENTER)
            }
        }

    }
}
