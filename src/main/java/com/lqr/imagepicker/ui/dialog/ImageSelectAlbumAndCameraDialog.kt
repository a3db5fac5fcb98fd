/*
 * Bottom dialog offering album, camera or cancel; the first two report their choice to the
 * listener as the literal string "Album" or "Camera" and then dismiss, while cancel only
 * dismisses.
 */
package com.lqr.imagepicker.ui.dialog

import android.view.Gravity
import android.view.View
import com.obvinor.lib_common.base.BaseDialogFragment
import com.lqr.imagepicker.databinding.ImageDialogSelectAblumCameraBinding

class ImageSelectAlbumAndCameraDialog : BaseDialogFragment<ImageDialogSelectAblumCameraBinding>() {

  private var listener: ((String) -> Unit)? = null

  /**
   * Replaces any earlier listener; with none set, album and camera taps still close the dialog but
   * report nothing.
   */
  fun setListener(listener: (String) -> Unit) {
    this.listener = listener
  }

  private fun onAlbumClicked(view: View) {
    listener?.invoke("Album")
    dismiss()
  }

  private fun onCameraClicked(view: View) {
    listener?.invoke("Camera")
    dismiss()
  }

  private fun onCancelClicked(view: View) {
    dismiss()
  }

  override fun initView() {
    setGravity(Gravity.BOTTOM)
    animated = true
    setCancelOnTouchOutside(true)

    binding.tvAlbum.setOnClickListener { onAlbumClicked(it) }
    binding.tvCamera.setOnClickListener { onCameraClicked(it) }
    binding.tvCancel.setOnClickListener { onCancelClicked(it) }
  }

  override fun createBinding(): ImageDialogSelectAblumCameraBinding {
    return ImageDialogSelectAblumCameraBinding.inflate(layoutInflater)
  }

}
