/*
 * Asks for the storage set or the media-image set before an image is opened from the preview
 * screen, and routes the system's answer back to that screen. When every permission is already
 * held, a request method calls the activity at once. Otherwise it stores a callback in a shared
 * pending field and asks with code 5 or 6. The activity must forward its results to
 * onRequestPermissionsResult, which runs that callback and then clears it. Because the object is a
 * singleton, the pending fields are shared by every preview activity.
 */
package chat.permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import com.obvinor.chat.ui.activity.ChatBrowserImagePreviewActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

object ChatBrowserPermissions {

    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    val mediaImagePermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

    // Actions to run once the matching permission request is granted
    var pendingStorageCallback: PermissionCallback? = null
    var pendingMediaImageCallback: PermissionCallback? = null

    fun onRequestPermissionsResult(
        activity: ChatBrowserImagePreviewActivity,
        requestCode: Int,
        grantResults: IntArray
    ) {
        when (requestCode) {
            5 -> {
                // Every entry must be granted; for example, results of granted and denied for the
                // two storage permissions fail here and fall through to the rationale check.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    pendingStorageCallback?.onGranted()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *storagePermissions)) {
                    activity.showStoragePermissionDenied()
                } else {
                    activity.resetStoragePermission()
                }
                // Cleared on every outcome so that a later grant cannot rerun an old image
                // request.
                pendingStorageCallback = null
            }
            6 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    pendingMediaImageCallback?.onGranted()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *mediaImagePermissions)) {
                    activity.showStoragePermissionDeniedApi33()
                } else {
                    activity.resetStoragePermissionApi33()
                }
                pendingMediaImageCallback = null
            }
        }
    }

    fun requestImageSave(activity: ChatBrowserImagePreviewActivity, imageUrl: String) {
        val permissions = storagePermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openImage(imageUrl)
        } else {
            // Stored before the request so the code 5 branch has something to run; a second
            // request before the answer replaces the first.
            pendingStorageCallback = StorageImageCallback(activity, imageUrl)
            ActivityCompat.requestPermissions(activity, permissions, 5)
        }
    }

    /**
     * Asks only for the media-image set and, after a grant, calls openImageApi33
     * with imageUrl.
     */
    fun requestImageShare(activity: ChatBrowserImagePreviewActivity, imageUrl: String) {
        val permissions = mediaImagePermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openImageApi33(imageUrl)
        } else {
            pendingMediaImageCallback = MediaImageCallback(activity, imageUrl)
            ActivityCompat.requestPermissions(activity, permissions, 6)
        }
    }
}
