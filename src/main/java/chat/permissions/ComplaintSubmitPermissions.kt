/*
 * Checks storage, camera and media-image permissions before the complaint submit screen opens its
 * image grid, camera or media grid. A request method calls the activity straight away when
 * PermissionUtils.hasSelfPermissions accepts the set, and otherwise asks with code 7, 8 or 9. The
 * activity must forward the system's answer to onRequestPermissionsResult, which calls the same
 * opener on a grant. Nothing is stored in between.
 */
package chat.permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import com.obvinor.chat.ui.activity.ChatComplaintSubmitActivity
import permissions.dispatcher.PermissionUtils

object ComplaintSubmitPermissions {

    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    val mediaImagePermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

    fun onRequestPermissionsResult(
        activity: ChatComplaintSubmitActivity,
        requestCode: Int,
        grantResults: IntArray
    ) {
        // Unlisted codes are ignored. After a refusal, PermissionUtils.shouldShowRequestPermissionRationale on the requested set chooses between
        // the check and reset handlers.
        when (requestCode) {
            7 -> {
                // All entries must be granted; one denied storage result sends the flow to the
                // rationale check.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    activity.openImageGrid()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *storagePermissions)) {
                    // Reached when the rationale call returns false, commonly after the user chose
                    // not to be asked again; a true return runs onStorageDenied instead.
                    activity.onStorageNeverAskAgain()
                } else {
                    activity.onStorageDenied()
                }
            }

            8 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // The same opener that requestCamera uses when the camera is already
                    // permitted.
                    activity.openCamera()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *cameraPermissions)) {
                    activity.onCameraNeverAskAgain()
                } else {
                    activity.onCameraDenied()
                }
            }

            9 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // Matches requestMedia, which calls openMediaGrid when the permission is
                    // already held.
                    activity.openMediaGrid()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *mediaImagePermissions)) {
                    activity.onMediaNeverAskAgain()
                } else {
                    activity.onMediaDenied()
                }
            }
        }
    }

    fun requestStorage(activity: ChatComplaintSubmitActivity) {
        val permissions = storagePermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openImageGrid()
        } else {
            // This code must match the 7 branch of onRequestPermissionsResult, or the when would
            // ignore the answer.
            ActivityCompat.requestPermissions(activity, permissions, 7)
        }
    }

    fun requestCamera(activity: ChatComplaintSubmitActivity) {
        val permissions = cameraPermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openCamera()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 8)
        }
    }

    /**
     * Runs openMediaGrid straight away when PermissionUtils.hasSelfPermissions accepts the set; otherwise it asks with
     * code 9.
     */
    fun requestMedia(activity: ChatComplaintSubmitActivity) {
        val permissions = mediaImagePermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openMediaGrid()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 9)
        }
    }
}
