/*
 * Lets the image preview activity load an image only once a read permission is held, legacy
 * storage under request code 0 or media images under code 1. When the permission is missing, a
 * callback carrying the URL is parked in a file-level slot and the system request is made. The
 * activity's permission result has to be passed to onRequestPermissionsResult, which runs the
 * parked callback only if every result is granted and clears the slot either way.
 */
package image.preview

import android.Manifest
import androidx.core.app.ActivityCompat
import app.permission.PermissionCallback
import com.lqr.imagepicker.ui.ImagePreviewImageActivity
import permissions.dispatcher.PermissionUtils

private val LEGACY_STORAGE_PERMISSIONS = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

private val MEDIA_IMAGE_PERMISSIONS = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES
)

// The save waiting on each request, run by the activity's permission result once granted.
private var pendingStorageAction: PermissionCallback? = null
private var pendingMediaAction: PermissionCallback? = null

fun ImagePreviewImageActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        0 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) pendingStorageAction?.onGranted()
            // Cleared on denial too, so the slot never holds the callback past one result.
            pendingStorageAction = null
        }
        1 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) pendingMediaAction?.onGranted()
            pendingMediaAction = null
        }
    }
}

fun ImagePreviewImageActivity.loadImageWithStoragePermission(imageUrl: String) {
    if (PermissionUtils.hasSelfPermissions(this, *LEGACY_STORAGE_PERMISSIONS)) {
        loadImageFromUrl(imageUrl)
    } else {
        // A second request before the result arrives replaces the earlier URL.
        pendingStorageAction = StoragePermissionCallback(this, imageUrl)
        ActivityCompat.requestPermissions(this, LEGACY_STORAGE_PERMISSIONS, 0)
    }
}

fun ImagePreviewImageActivity.loadImageWithMediaPermission(imageUrl: String) {
    if (PermissionUtils.hasSelfPermissions(this, *MEDIA_IMAGE_PERMISSIONS)) {
        loadImageFromUrlApi33(imageUrl)
    } else {
        pendingMediaAction = MediaPermissionCallback(this, imageUrl)
        ActivityCompat.requestPermissions(this, MEDIA_IMAGE_PERMISSIONS, 1)
    }
}
