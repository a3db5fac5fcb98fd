/*
 * A centered save-image dialog that invokes saveListener when its single text view is tapped.
 */
package com.lqr.imagepicker.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lqr.imagepicker.databinding.ImageDialogSaveImageBinding

class ImageSaveImageDialog : BaseDialogFragment<ImageDialogSaveImageBinding>() {

  var saveListener: (()-> Unit)? = null

  /**
   * Reuses the window's attributes, null if there is no dialog or window; width is screen width
   * less 40dp, e.g. 360dp gives 320dp, leaving 20dp each side when centered.
   */
  override fun createWindowParams(): WindowManager.LayoutParams? {
    val params = dialog?.window?.attributes
    params?.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40.0f)
    params?.height = ConvertUtils.dp2px(60.0f)
    return params
  }

  override fun initView() {
    setGravity(Gravity.CENTER)
    animated = false
    setCancelOnTouchOutside(true)
    binding.tvSaveImage.setOnClickListener { saveListener?.invoke() }
  }

  override fun createBinding(): ImageDialogSaveImageBinding {
    return ImageDialogSaveImageBinding.inflate(layoutInflater)
  }
}
