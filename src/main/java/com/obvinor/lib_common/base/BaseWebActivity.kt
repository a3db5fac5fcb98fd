/*
 * Base activity for web pages that keeps the JS callback id and the WebView file-chooser callback.
 * openFileChooser stores the id and shows a selection dialog with camera, gallery and an optional
 * document entry. Each entry goes to a permission-request helper chosen by the selected index and
 * by whether the device is on API 33 or above. Permission results go to handlePermissionResult.
 * Dismissing the dialog gives the chooser callback null and clears it. The remaining open hooks
 * are no-ops for subclasses to override.
 */
package com.obvinor.lib_common.base

import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import androidx.annotation.RequiresApi
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.draravo.lib_common.R
import app.chat.state.handlePermissionResult
import app.chat.state.requestCameraAndMedia
import app.chat.state.requestCameraAndStorage
import app.chat.state.requestMediaWithCallback
import app.chat.state.requestStorageWithCallback

abstract class BaseWebActivity<VB : ViewBinding> : BaseCompatActivity<VB>() {

    /** 当前 WebView 的回调 ID（用于 JS 回调） */
    open fun bindCallback(key: String?, callbackId: String) {
        // The key argument is ignored here; only the id is kept.
        this.callbackId = callbackId
    }

    /** 当前的 BaseWebFragment */
    var currentFragment: BaseWebFragment<*>? = null

    /** WebView 回调的 ID，用于 JS 调用 */
    var callbackId: String? = null

    var isFileChooser = false

    var pendingSelection: Boolean = false

    /** WebView 文件选择回调 */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 权限请求结果回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after the super call so the framework's own handling comes first.
        handlePermissionResult(requestCode, grantResults)
    }

    open fun onPermissionDenied(requestCode: Int) {}

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun requestMediaPermission() {
    }

    @RequiresApi(33)
    fun requestStoragePermission() {
    }

    @RequiresApi(33)
    open fun onMediaPermissionResult(requestCode: Int) {
    }

    @RequiresApi(33)
    open fun onStorageAccessGranted() {
    }

    @RequiresApi(33)
    fun onStorageAccessDenied() {}

    /**
     * 显示文件选择对话框
     */
    fun showFileChooserDialog(showDoc: Boolean) {
        // The order fixes the indexes the select listener switches on: 0 camera, 1 gallery, 2
        // document.
        val items = arrayListOf(
            getString(R.string.common_camera),
            getString(R.string.common_gallery),
        )
        if (showDoc) {
            items.add(getString(R.string.common_doc))
        }
        CommonSelectionDialog.SelectionBuilder()
            .selectListener {
                when (it) {
                    // On API 33 and above the media helpers are used; below that the storage
                    // helpers are used.
                    0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestCameraAndMedia()
                    } else {
                        requestCameraAndStorage()
                    }

                    1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestMediaWithCallback(0)
                    } else {
                        requestStorageWithCallback(0)
                    }

                    // Index 2 exists only when showDoc added the document entry.
                    2 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestMediaWithCallback(1)
                    } else {
                        requestStorageWithCallback(1)
                    }
                }
            }.items(items).title(getString(R.string.common_select_pic)).dismissListener {
                // A null value tells the WebView the file choice was cancelled; clearing the field
                // keeps the callback from being used again.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }.build().show(supportFragmentManager, BaseWebActivity::class.java.name)
    }

    fun openFileChooser(callbackId: String, showDoc: Boolean) {
        // Set before the dialog appears, so the id is in place before any permission or selection
        // result arrives.
        this.callbackId = callbackId
        showFileChooserDialog(showDoc)
    }

    open fun onFileChosen(path: String?) {
    }

    open fun onFileChooserCancelled() {
    }

    open fun resetFileChooser() {
    }

    open fun onCameraResult(path: String?) {
    }

    open fun onGalleryOpened() {
    }

    fun hideGalleryOption() {}
    fun hideCameraOption() {}

    open fun onPageSetsStatusBar() {}
    open fun onDraravoLink(link: String?) {}
    open fun onInvitationPreview(invitationData: String?) {}

    open fun onInvitationSave(message: String?) {}

    open fun getDefaultUrl(): String? {
        return null
    }

    fun openSettings() {

    }
}
