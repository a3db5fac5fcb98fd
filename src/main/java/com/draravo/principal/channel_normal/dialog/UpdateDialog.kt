/*
 * Shows an update prompt whose title, message, force flag and confirm callback come from the
 * nested Builder and are read when the base class calls initView. The confirm button acts in two
 * stages. While no download path is known, it runs the callback, first either dismissing the
 * dialog or, for a forced update, switching to a disabled downloading label. Once setUpdateMessage
 * supplies a path, the button passes that path to AppUtils.installApp. A forced dialog hides its
 * close icon and cannot be cancelled by touching outside it.
 */
package com.draravo.principal.channel_normal.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.obvinor.lib_common.dialog.BaseUpdateDialog
import com.blankj.utilcode.util.AppUtils
import com.draravo.lib_common.R
import com.draravo.principal.channel_normal.databinding.NormalUpdateDialogBinding

class UpdateDialog : BaseUpdateDialog<NormalUpdateDialogBinding>() {

    /**
     * Null until setUpdateMessage sets it; whether it is empty decides if the confirm button
     * starts the update or installs.
     */
    private var downloadUrl: String? = null
    private var forceUpdate = false
    private var onConfirm: (() -> Unit)? = null
    private var blockKeys = false
    private var title = ""
    private var message = ""
    private var cancelable = true

    override fun createBinding(): NormalUpdateDialogBinding {
        return NormalUpdateDialogBinding.inflate(layoutInflater)
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            // The width is 72% of the full screen width, truncated: a 1080 px screen gives 777.6,
            // so 777 px.
            width = (Resources.getSystem().displayMetrics.widthPixels * 0.72f).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        // Each flag here derives from forceUpdate, so Builder must have set it before initView
        // runs.
        setCancelable(true != forceUpdate)
        cancelable = !forceUpdate
        blockKeys = true != forceUpdate
        setCancelOnTouchOutside(cancelable)

        binding.updateTitleTv.setText(title)
        binding.updateMsgTv.setText(
            message
        )

        // 添加确认点击监听
        binding.updateConfirmBtn.setOnClickListener { v: View? ->
            if (TextUtils.isEmpty(downloadUrl)) {
                if (!forceUpdate) {
                    dismiss()
                }else{
                    // A forced update cannot be closed, so the button is disabled and relabelled
                    // until setUpdateMessage makes it clickable again.
                    binding.updateConfirmBtn.setClickable(false)
                    binding.updateConfirmBtn.setText(getString(R.string.common_update_downloading))
                    binding.updateConfirmBtn.setBackgroundResource(R.drawable.common_bg_00599_a_corners_25)
                }
                // Runs in both branches, after the dismiss or the relabel; nothing happens when no
                // callback was set.
                if (onConfirm != null) {
                    onConfirm!!.invoke()
                }
            } else {
                // Here downloadUrl is the non-empty path handed over by setUpdateMessage, so the
                // press installs instead of starting another update.
                AppUtils.installApp(downloadUrl)
            }
        }
        //添加关闭点击监听
        binding.closeIc.setOnClickListener { v: View? -> dismiss() }
        binding.closeIc.setVisibility(if (forceUpdate) View.GONE else View.VISIBLE)
        // 添加按键监听
        if (blockKeys) {
            dialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
                false
            }
        }
    }

    /**
     * Makes the button clickable again and stores the path it will act on. An empty or null path
     * restores the update label, so the next press goes through onConfirm again. A non-empty path
     * shows the install label.
     */
    override fun setUpdateMessage(downloadUrl: String?) {
        this.downloadUrl = downloadUrl
        binding.updateConfirmBtn.setClickable(true)
        if (TextUtils.isEmpty(downloadUrl)) {
            binding.updateConfirmBtn.setText(
                getString(
                    R.string.common_update
                )
            )
            binding.updateConfirmBtn.setBackgroundResource(R.drawable.common_bg_00599a_corners_25)
        } else {
            binding.updateConfirmBtn.setText(getString(R.string.common_install))
            binding.updateConfirmBtn.setBackgroundResource(R.drawable.common_bg_00599a_corners_25)
        }
    }

    class Builder {
        private var forceUpdate = false
        private var title = ""
        private var message = ""
        private var onConfirm: (() -> Unit)? = null

        fun setForceUpdate(forceUpdate: Boolean): Builder {
            this.forceUpdate = forceUpdate
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(msg: String): Builder {
            this.message = msg
            return this
        }

        fun setOnConfirm(onConfirm: (() -> Unit)?): Builder {
            this.onConfirm = onConfirm
            return this
        }

        /**
         * Copies the collected settings into a new centred dialog; they must be in place before
         * showing, since initView reads them then.
         */
        fun build(): UpdateDialog {
            return UpdateDialog().apply {
                title = this@Builder.title
                message = this@Builder.message
                forceUpdate = this@Builder.forceUpdate
                onConfirm = this@Builder.onConfirm
                setGravity(Gravity.CENTER)
            }
        }
    }
}
