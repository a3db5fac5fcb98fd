/*
 * Guards the complaint screen's gallery picker, camera and newer media picker with runtime
 * permission checks. Each request method opens its feature at once when
 * PermissionUtils.hasSelfPermissions accepts the set, or requests that set with code 10, 11 or 12.
 * The activity must forward its results to onRequestPermissionsResult, which opens the same
 * feature on a grant. No callback or other state is kept between the request and the answer.
 */
package chat.permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import com.obvinor.chat.ui.activity.ChatMessageComplaintActivity
import permissions.dispatcher.PermissionUtils

object ComplaintPermissions {

    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * All three media permissions are requested together, and the code 12 branch passes every one
     * of their results to PermissionUtils.verifyPermissions.
     */
    val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    fun onRequestPermissionsResult(
        activity: ChatMessageComplaintActivity,
        requestCode: Int,
        grantResults: IntArray
    ) {
        // Codes other than 10, 11 and 12 are ignored. After a refusal, PermissionUtils.shouldShowRequestPermissionRationale on the same set
        // chooses which handler runs.
        when (requestCode) {
            10 -> {
                // Passes only when every result is granted; one refused storage permission is
                // enough to reach the rationale check.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    activity.openGalleryPicker()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *storagePermissions)) {
                    activity.showStoragePermissionDenied()
                } else {
                    activity.resetStoragePermission()
                }
            }

            11 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // Mirrors requestCamera, which calls the same method when the permission is
                    // already held.
                    activity.openCamera()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *cameraPermissions)) {
                    activity.showCameraPermissionDenied()
                } else {
                    activity.resetCameraPermission()
                }
            }

            12 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // For example, images and video granted but audio refused fails this check and
                    // goes on to the denied branches.
                    activity.openGalleryPicker33()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *mediaPermissions)) {
                    activity.showStoragePermissionDenied33()
                } else {
                    activity.resetStoragePermission33()
                }
            }
        }
    }

    fun requestStorage(activity: ChatMessageComplaintActivity) {
        val permissions = storagePermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openGalleryPicker()
        } else {
            // No pending state is needed, because the code 10 branch already calls
            // openGalleryPicker on a grant.
            ActivityCompat.requestPermissions(activity, permissions, 10)
        }
    }

    fun requestCamera(activity: ChatMessageComplaintActivity) {
        val permissions = cameraPermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openCamera()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 11)
        }
    }

    /**
     * Opens openGalleryPicker33 at once if PermissionUtils.hasSelfPermissions accepts the whole media set; otherwise the answer
     * comes back as code 12.
     */
    fun requestMedia(activity: ChatMessageComplaintActivity) {
        val permissions = mediaPermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openGalleryPicker33()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 12)
        }
    }
}
