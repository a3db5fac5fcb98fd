/*
 * Tells the user that a permission was refused and offers to open the app's system settings page.
 * The builder stores a numeric denied type. createWindowParams both sizes the window and fills the
 * title and content from that type, then wires the buttons. Closing the dialog also hides the
 * PermissionTipOverlay tip.
 */
package com.obvinor.lib_common.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import app.chat2.PermissionTipOverlay
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonLayoutPermissionDeniedBinding

class PermissionDeniedDialog : BaseDialogFragment<CommonLayoutPermissionDeniedBinding>() {
    /**
     * Selects the message: 1 camera, 2 storage, 3 microphone, 4 location. Any other value,
     * including the default 0, leaves the layout's own texts.
     */
    private var deniedType = 0

    companion object {}

    override fun createBinding(): CommonLayoutPermissionDeniedBinding {
        return CommonLayoutPermissionDeniedBinding.inflate(layoutInflater)
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            // Width is the app screen width minus 60dp. For example, at density 3 it is 1080 - 180
            // = 900 pixels.
            width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60F)
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            when (deniedType) {
                1 -> {
                    binding.tvTitle.text = getString(R.string.common_text_camera_permission_denied)
                    binding.tvContent.text = getString(R.string.common_text_camera_permission_denied_content)
                }
                2 -> {
                    binding.tvTitle.text = getString(R.string.common_text_storage_permission_denied)
                    binding.tvContent.text = getString(R.string.common_text_storage_permission_denied_content)
                }
                3 -> {
                    binding.tvTitle.text = getString(R.string.common_text_mic_permission_denied)
                    binding.tvContent.text = getString(R.string.common_text_mic_permission_denied_content)
                }
                 4 -> {
                    binding.tvTitle.text = getString(R.string.common_text_location_permission_denied)
                    binding.tvContent.text = getString(R.string.common_text_location_permission_denied_content)
                }
            }

            // Cancel hides the overlay tip before dismissing. onDismiss hides it again, which also
            // covers closing by an outside touch.
            binding.tvCancel.setOnClickListener {
                PermissionTipOverlay.dismissTipSafely()

                dismiss()
            }
            // Open leaves the dialog showing while the settings screen is launched.
            binding.tvOpen.setOnClickListener { PermissionUtils.launchAppDetailsSettings() }
        }
    }

    override fun initView() {
        gravity = Gravity.CENTER
        cancelOnTouchOutside = true
    }

    /**
     * Runs whenever the dialog is dismissed, so the tip is hidden however the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        PermissionTipOverlay.dismissTipSafely()
    }


    class PermissionDeniedDialogBuilder {
        private var deniedType = 0

        /**
         * Returns the builder through apply so calls can be chained.
         */
        fun setDeniedType(deniedType: Int) = apply {
            this.deniedType = deniedType
        }

        fun build(): PermissionDeniedDialog {
            val permissionDeniedDialog = PermissionDeniedDialog()
            permissionDeniedDialog.deniedType = deniedType
            return permissionDeniedDialog
        }
    }

}
