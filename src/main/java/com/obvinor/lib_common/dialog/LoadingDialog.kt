/*
 * Shows a centred, content-sized dialog with a loading image and no background dim. By default it
 * closes when the user touches outside it.
 */
package com.obvinor.lib_common.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import app.common.loadResource
import com.obvinor.lib_common.base.BaseDialogFragment
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonLoadingViewBinding

class LoadingDialog(private var touchOutsideCancelable: Boolean = true) :
    BaseDialogFragment<CommonLoadingViewBinding>() {

    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    override fun initView() {
        // The flag is copied here, so a call to setTouchOutsideCancelable made before the view
        // exists still takes effect.
        cancelOnTouchOutside = touchOutsideCancelable
        context?.apply {
            binding.loadingIv.loadResource(this, R.drawable.app_loading)
        }
    }

    /**
     * The dim is cleared after super.onStart. The attributes are then assigned back so the window
     * applies the zero dim amount.
     */
    override fun onStart() {
        super.onStart()

        val window = dialog?.window

        val params = window?.attributes

        params?.dimAmount = 0f

        window?.attributes = params
    }

    override fun createBinding(): CommonLoadingViewBinding {
        return CommonLoadingViewBinding.inflate(layoutInflater)
    }

    /**
     * Updates both the stored flag, which initView reads, and the live dialog if one already
     * exists.
     */
    fun setTouchOutsideCancelable(value: Boolean) {
        this.touchOutsideCancelable = value
        dialog?.setCanceledOnTouchOutside(value)
    }

}
