/*
 * Shows a centred dialog with a title, up to two message lines, one text input and confirm/cancel
 * buttons, and hands the trimmed input to a caller's callback. Callers chain setters on the nested
 * InputDialogBuilder, and its build copies each collected value onto the private fields of a new
 * CommonInputDialog. initView then reads those fields to set view visibility, text and input
 * limits and to wire the buttons, so the fields must be filled before the views are set up. A text
 * watcher enforces the length limit and keeps the counter label current.
 */
package com.obvinor.lib_common.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.common.getStringById
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonInputDialogBinding

/**
 *
 * 输入弹窗
 *
 *
 */
class CommonInputDialog : BaseDialogFragment<CommonInputDialogBinding>() {

    /**
     * Dialog title. An empty string hides the title view in initView.
     */
    private var title: String = ""

    /** 提示内容 */
    private var message: String = ""

    /** 提示内容颜色 */
    private var msgColor: Int? = null

    /** 第二行提示内容 */
    private var message2: String = ""

    /** 确定按钮文字 */
    private var confirmText: String? = ""

    /** 取消按钮文字 */
    private var cancelText: String? = ""

    /** 输入框提示文字 */
    private var hint: String = ""

    /** 输入框高度 */
    private var inputHeight: Int? = null

    /** 输入框背景 */
    private var inputBackground: Int? = null

    /** 最大行数 */
    private var maxLines: Int? = null

    /** 最大长度 */
    private var maxLength: Int? = null

    /** 是否显示已输入字数 */
    private var showSize: Boolean? = null
    /** 确定按钮回调 */
    private var confirmCallback: ((String) -> Unit)? = null

    /** 取消按钮回调 */
    private var cancelCallback: (() -> Unit)? = null

    /**
     * Each setter stores its argument and returns the same builder so calls can be chained.
     * Nothing reaches the dialog until build runs, and any value never set keeps the default
     * declared here.
     */
    class InputDialogBuilder {

        private var title: String = ""
        private var message: String = ""
        private var msgColor: Int? = null
        private var message2: String = ""
        private var confirmText: String? = ""
        private var cancelText: String? = ""
        private var hint: String = ""
        private var inputHeight: Int? = null
        private var inputBackground: Int? = null
        private var maxLines: Int? = null
        private var maxLength: Int? = null
        private var cancelable: Boolean? = null
        private var confirmCallback: ((String) -> Unit)? = null
        private var cancelCallback: (() -> Unit)? = null

        fun setHint(hint: String): InputDialogBuilder {
            this.hint = hint
            return this
        }

        fun setInputBackground(background: Int): InputDialogBuilder {
            this.inputBackground = background
            return this
        }

        fun setInputHeight(height: Int): InputDialogBuilder {
            this.inputHeight = height
            return this
        }

        fun setMaxLength(length: Int): InputDialogBuilder {
            this.maxLength = length
            return this
        }

        fun setMaxLines(lines: Int): InputDialogBuilder {
            this.maxLines = lines
            return this
        }

        fun setMessage(msg: String, color: Int?): InputDialogBuilder {
            this.message = msg
            this.msgColor = color
            return this
        }

        fun setMessage2(msg: String): InputDialogBuilder {
            this.message2 = msg
            return this
        }

        /**
         * The default text is used only when this setter is called without a text. A null callback
         * leaves the cancel button hidden.
         */
        fun setCancelButton(
            text: String? = getStringById(R.string.cancel),
            callback: (() -> Unit)?
        ): InputDialogBuilder {
            this.cancelText = text
            this.cancelCallback = callback
            return this
        }

        /**
         * Because callback defaults to null, calling this with only a text still leaves the
         * confirm button hidden. The button appears only when a callback is given.
         */
        fun setConfirmButton(
            text: String? = getStringById(R.string.confirm),
            callback: ((String) -> Unit)? = null
        ): InputDialogBuilder {
            this.confirmText = text
            this.confirmCallback = callback
            return this
        }

        fun setCancelable(cancelable: Boolean): InputDialogBuilder {
            this.cancelable = cancelable
            return this
        }

        fun setTitle(title: String): InputDialogBuilder {
            this.title = title
            return this
        }


        /**
         * Creates a fresh dialog, copies every collected value onto its fields and centres it.
         * Each call returns a new instance, so one builder can produce several dialogs.
         */
        fun build() = CommonInputDialog().apply {
            this.title = this@InputDialogBuilder.title
            this.message = this@InputDialogBuilder.message
            this.msgColor = this@InputDialogBuilder.msgColor
            this.message2 = this@InputDialogBuilder.message2
            this.confirmText = this@InputDialogBuilder.confirmText
            this.cancelText = this@InputDialogBuilder.cancelText
            this.hint = this@InputDialogBuilder.hint
            this.inputHeight = this@InputDialogBuilder.inputHeight
            this.inputBackground = this@InputDialogBuilder.inputBackground
            this.maxLines = this@InputDialogBuilder.maxLines
            this.maxLength = this@InputDialogBuilder.maxLength
            this.showSize=this@InputDialogBuilder.cancelable
            this.confirmCallback = this@InputDialogBuilder.confirmCallback
            this.cancelCallback = this@InputDialogBuilder.cancelCallback
            setGravity(Gravity.CENTER)
        }
    }

    override fun createBinding(): CommonInputDialogBinding = CommonInputDialogBinding.inflate(layoutInflater)

    /**
     * Sizes the window to 72% of the system screen width with a height that wraps content. For
     * example, a 1080 px wide screen gives 1080 × 0.72 = 777.6, truncated to 777 px. Returns null
     * when the dialog has no window yet.
     */
    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            width = (Resources.getSystem().displayMetrics.widthPixels * 0.72f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 弹窗标题
        binding.commonDialogTitleTv.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.commonDialogTitleTv.text = title
        // 弹窗提示内容
        binding.commonDialogMsgTv.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
        binding.commonDialogMsgTv.text = message
        // msgColor is a colour resource id resolved through ColorUtils. When it is null, the text
        // keeps the layout's colour.
        msgColor?.let { binding.commonDialogMsgTv.setTextColor(ColorUtils.getColor(it)) }
        // 弹窗第二行提示内容
        binding.commonDialogMsg2Tv.visibility = if (TextUtils.isEmpty(message2)) View.GONE else View.VISIBLE
        binding.commonDialogMsg2Tv.text = message2
        // 确定按钮
        binding.commonDialogConfirmBtn.visibility = if (confirmCallback == null) View.GONE else View.VISIBLE
        binding.commonDialogConfirmBtn.text = confirmText
        binding.commonDialogConfirmBtn.setOnClickListener {
            // The text is trimmed, so input of only spaces counts as empty. In that case the
            // dialog stays open and the hint, if it is not empty, is shown as a short toast
            // instead.
            val inputText = binding.inputEt.text?.toString()?.trim() ?: ""
            if (TextUtils.isEmpty(inputText)) {
                if (!TextUtils.isEmpty(hint)) {
                    ToastUtils.showShort(hint)
                }
            } else {
                // Dismisses before running the callback, so the dialog is already closing when the
                // caller receives the text.
                dismiss()
                confirmCallback?.invoke(inputText)
            }
        }
        // 横线
        binding.commonDialogLineH.visibility =
            if (confirmCallback != null && cancelCallback != null) View.VISIBLE else View.GONE
        // 取消按钮
        binding.commonDialogCancelBtn.visibility =
            if (cancelCallback != null) View.VISIBLE else View.GONE
        binding.commonDialogCancelBtn.text = cancelText
        binding.commonDialogCancelBtn.setOnClickListener {
            // Dismisses first, then notifies the caller, in the same order as the confirm button.
            dismiss()
            cancelCallback?.invoke()
        }
        hint?.let {
            binding.inputEt.hint=it
        }

        inputHeight?.let {
            // Changes the existing layout params in place, so the value is in pixels. If the view
            // has no params, nothing changes.
            binding.inputEt.layoutParams?.height = it
        }
        inputBackground?.let {
            binding.inputEt.setBackgroundResource(it)
        }
        maxLines?.let {
            binding.inputEt.maxLines = it
        }
        // The counter appears only when showSize is true and maxLength is positive. The 20 dp
        // bottom padding leaves room for the counter under the text, and the counter starts at
        // "0/max".
        if(showSize==true){
            if ((maxLength ?: 0) > 0) {
                binding.tvInputSize.visibility = View.VISIBLE
                val pading = ConvertUtils.dp2px(12.0f)
                binding.inputEt.setPadding(pading, pading, pading, ConvertUtils.dp2px(20.0f))
                binding.tvInputSize.text = "0/${maxLength}"
            }
        }
        // The length limit is enforced after each edit by this watcher, and only when maxLength
        // was set. The counter label is updated by the same watcher.
        maxLength?.let { maxLen ->
            binding.inputEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        // Over-long text is cut to its first maxLen characters and the cursor is
                        // moved to the end. For example, 13 pasted characters with maxLen 10
                        // become the first 10. The setText call fires this watcher again, but the
                        // new length equals maxLen, so it stops there.
                        if (it.length > maxLen) {
                            try {
                                binding.inputEt.setText(it.toString().substring(0, maxLen))
                                binding.inputEt.setSelection(binding.inputEt.text.length)
                            } catch (e: Exception) {
                                // 忽略异常
                            }
                        }
                    }
                    // Runs after every edit even when the counter view is hidden. After the
                    // truncation above, it reads "10/10".
                    binding.tvInputSize.text = "${binding.inputEt.text.toString().length}/${maxLength}"
                }
            })
        }
    }
}
