/*
 * Shows a bottom-anchored, full-width sheet that lists camera and gallery rows, plus a document
 * row when showDocOption is true, in a SelectUploadFileAdapter list. Tapping a row dismisses the
 * sheet and passes this dialog to UploadFileHelper with the matching request. Permission results
 * are forwarded to UploadFileHelper as well. The public notify methods turn an outcome into
 * onSelectedListener codes 0, 1 or 2, and the two permission-denied methods show toasts. title and
 * showDocOption are only read in initView, so they must be set before the dialog's view is built.
 */
package com.obvinor.lib_common.dialog

import android.content.res.Resources
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.dialog.adapter.SelectUploadFileAdapter
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonDialogSelectUploadFileBinding
import app.permission.UploadFileHelper

class SelectUploadFileDialog : BaseDialogFragment<CommonDialogSelectUploadFileBinding>() {

    companion object {}

    var title: String? = null
    var showDocOption: Boolean = false
    var onSelectedListener: ((schemeForm: Int) -> Unit)? = null
    private var adapter: SelectUploadFileAdapter? = null

    override fun createBinding(): CommonDialogSelectUploadFileBinding =
        CommonDialogSelectUploadFileBinding.inflate(layoutInflater)

    override fun initView() {
        setGravity(Gravity.BOTTOM)
        setCancelOnTouchOutside(true)
        setAnimated(true)
        // A row's position doubles as its action code. With showDocOption false there are only two
        // rows, so code 2 can never be clicked.
        val dataList = if (showDocOption) {
            arrayListOf(getString(R.string.common_camera), getString(R.string.common_gallery), getString(R.string.common_doc))
        } else {
            arrayListOf(getString(R.string.common_camera), getString(R.string.common_gallery))
        }
        binding.run {
            titleTv.text = if (title.isNullOrEmpty()) getString(R.string.common_select_pic) else title
            closeIv.setOnClickListener { dismiss() }

            adapter = SelectUploadFileAdapter().apply {
                setItemClickListener {
                    dismiss()
                    // 0: camera, 1: gallery, 2: document
                    when (it) {
                        0 -> UploadFileHelper.requestCamera(this@SelectUploadFileDialog)
                        // The second argument matches notifyFileSelected's type: 1 for gallery and
                        // 2 for document.
                        1 -> UploadFileHelper.requestFile(this@SelectUploadFileDialog, 1)
                        2 -> UploadFileHelper.requestFile(this@SelectUploadFileDialog, 2)
                    }
                }
            }
            val manager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }

            selectionRv.adapter = adapter
            selectionRv.layoutManager = manager
            val divider = DividerItemDecoration(selectionRv.context, DividerItemDecoration.VERTICAL)
            // A null theme is passed, so the divider drawable is resolved without a theme.
            divider.setDrawable(selectionRv.resources.getDrawable(R.drawable.common_line_e3e3e3,null))
            selectionRv.addItemDecoration(divider)

            adapter?.setData(dataList)
        }
    }

    /**
     * Hands the request code and grant results to UploadFileHelper, which receives this dialog as
     * its target.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        UploadFileHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    fun showCameraPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_camera_permission))
    }

    fun showAlbumPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    fun notifyCameraSelected() {
        onSelectedListener?.invoke(0)
    }

    // 1: gallery, 2: document
    fun notifyFileSelected(type: Int) {
        // Any type other than 1 or 2 invokes nothing, and a null listener makes every call a
        // no-op.
        when (type) {
            1 -> onSelectedListener?.invoke(1)
            2 -> onSelectedListener?.invoke(2)
        }
    }

    fun onNeverAskAgain() {
        // No action needed.
    }

    /**
     * Resources.getSystem() gives the default display's width, so the sheet spans the screen from
     * edge to edge. The result is null until the dialog has a window.
     */
    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            width = Resources.getSystem().displayMetrics.widthPixels
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
    }

}
