/*
 * The same check-then-request flow for SelectUploadFileDialog. Requests are made through the
 * dialog itself, so the dialog's own permission result must be forwarded to
 * onRequestPermissionsResult. Photo requests need only the camera. Gallery and document picks
 * share one storage request, and pendingFileType tells them apart when the result arrives.
 */
package app.permission

import android.Manifest
import com.obvinor.lib_common.dialog.SelectUploadFileDialog
import permissions.dispatcher.PermissionUtils

/**
 * Permission requests of SelectUploadFileDialog: the camera for a photo, storage for a gallery
 * picture (type 1) or a document (type 2). Granted: the dialog is told the choice.
 */
object UploadFileHelper {
    /**
     * Codes 0 and 1 only need to be distinct among this dialog's own requests.
     */
    private const val REQUEST_CAMERA = 0
    private const val REQUEST_FILE = 1
    private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    private val FILE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Holds the last requested file type until the result arrives; a new request replaces it.
     */
    private var pendingFileType = 0

    @JvmStatic
    fun requestCamera(dialog: SelectUploadFileDialog) {
        if (PermissionUtils.hasSelfPermissions(dialog.requireContext(), *CAMERA_PERMISSIONS)) {
            dialog.notifyCameraSelected()
        } else {
            // The request is made on the dialog, not its host, so the result comes back through
            // the dialog.
            dialog.requestPermissions(CAMERA_PERMISSIONS, REQUEST_CAMERA)
        }
    }

    @JvmStatic
    fun requestFile(dialog: SelectUploadFileDialog, type: Int) {
        if (PermissionUtils.hasSelfPermissions(dialog.requireContext(), *FILE_PERMISSIONS)) {
            dialog.notifyFileSelected(type)
        } else {
            pendingFileType = type
            dialog.requestPermissions(FILE_PERMISSIONS, REQUEST_FILE)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(dialog: SelectUploadFileDialog, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CAMERA -> when {
                PermissionUtils.verifyPermissions(*grantResults) -> dialog.notifyCameraSelected()
                // Camera and storage refusals without a rationale both end in the same
                // onNeverAskAgain.
                !PermissionUtils.shouldShowRequestPermissionRationale(dialog, *CAMERA_PERMISSIONS) -> dialog.onNeverAskAgain()
                else -> dialog.showCameraPermissionDenied()
            }
            REQUEST_FILE -> when {
                PermissionUtils.verifyPermissions(*grantResults) -> dialog.notifyFileSelected(pendingFileType)
                // A denial of storage with a rationale shows the album message, whichever file
                // type was pending.
                !PermissionUtils.shouldShowRequestPermissionRationale(dialog, *FILE_PERMISSIONS) -> dialog.onNeverAskAgain()
                else -> dialog.showAlbumPermissionDenied()
            }
        }
    }
}
