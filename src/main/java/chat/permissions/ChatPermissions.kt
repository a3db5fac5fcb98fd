/*
 * Gates the chat screen's location, image, storage, camera and audio actions behind runtime
 * permissions, with one request code from 0 to 4 per set. Each request method runs its action
 * directly when PermissionUtils.hasSelfPermissions accepts the set; otherwise it calls
 * ActivityCompat.requestPermissions, and the activity must pass the answer to
 * onRequestPermissionsResult. Codes 1, 2 and 4 carry the caller's own requestCode through a retry
 * callback kept in a pending field, while codes 0 and 3 call the activity directly on a grant. The
 * object is a singleton, so pending callbacks are shared by all chat activities and the latest
 * request wins.
 */
package chat.permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import com.obvinor.chat.ui.activity.ChatActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

object ChatPermissions {

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val mediaImagePermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    // Actions to run once the matching permission request is granted
    var pendingImagesCallback: PermissionCallback? = null
    var pendingStorageCallback: PermissionCallback? = null
    var pendingAudioCallback: PermissionCallback? = null

    /**
     * Runs initMapPrivacy at once when PermissionUtils.hasSelfPermissions accepts the location set; otherwise the answer comes
     * back under code 0.
     */
    fun requestLocationPermission(activity: ChatActivity) {
        val permissions = locationPermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.initMapPrivacy()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 0)
        }
    }

    /**
     * Codes outside 0 to 4 fall through the when and do nothing. After a refusal, PermissionUtils.shouldShowRequestPermissionRationale on the
     * same set chooses which activity handler runs.
     */
    fun onRequestPermissionsResult(activity: ChatActivity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            0 -> {
                // Only an all-granted result passes; fine location refused with coarse location
                // granted still lands in the denied branches.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    activity.initMapPrivacy()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *locationPermissions)) {
                    activity.showLocationPermissionDenied()
                } else {
                    activity.clearLocationPermission()
                }
            }
            1 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // The ?. call does nothing when no callback is pending.
                    pendingImagesCallback?.onGranted()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *mediaImagePermissions)) {
                    activity.showStoragePermissionDenied()
                } else {
                    activity.clearStoragePermission()
                }
                // Reset after a grant or a refusal, so the stored requestCode is used at most
                // once.
                pendingImagesCallback = null
            }
            2 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    pendingStorageCallback?.onGranted()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *storagePermissions)) {
                    activity.showLegacyStoragePermissionDenied()
                } else {
                    activity.clearLegacyStoragePermission()
                }
                // The same one-shot reset as code 1, applied to the storage callback.
                pendingStorageCallback = null
            }
            3 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // No callback is kept for the camera, so a grant calls openCamera directly, as
                    // requestCamera does when the permission is already held.
                    activity.openCamera()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *cameraPermissions)) {
                    activity.showCameraPermissionDenied()
                } else {
                    activity.clearCameraPermission()
                }
            }
            4 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    pendingAudioCallback?.onGranted()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *audioPermissions)) {
                    activity.showVoicePermissionDenied()
                } else {
                    activity.clearVoicePermission()
                }
                // Cleared so that a later code 4 answer cannot run a stale inviteMembers call.
                pendingAudioCallback = null
            }
        }
    }

    fun requestMediaImages(activity: ChatActivity, requestCode: Int) {
        val permissions = mediaImagePermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openMediaPicker(requestCode)
        } else {
            // The callback keeps requestCode, so after a grant openMediaPicker gets the same value
            // it would have got here; for example, a call with 42 leads to openMediaPicker(42).
            pendingImagesCallback = ImagesRetryCallback(activity, requestCode)
            ActivityCompat.requestPermissions(activity, permissions, 1)
        }
    }

    fun requestStorage(activity: ChatActivity, requestCode: Int) {
        val permissions = storagePermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openMediaPickerByType(requestCode)
        } else {
            // Replaces any storage callback still waiting; the retry calls openMediaPickerByType
            // with this requestCode.
            pendingStorageCallback = StorageRetryCallback(activity, requestCode)
            ActivityCompat.requestPermissions(activity, permissions, 2)
        }
    }

    fun requestCamera(activity: ChatActivity) {
        val permissions = cameraPermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.openCamera()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 3)
        }
    }

    fun requestAudio(activity: ChatActivity, requestCode: Int) {
        val permissions = audioPermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.inviteMembers(requestCode)
        } else {
            // Ties the grant to inviteMembers(requestCode), reached through a weak reference so
            // that a destroyed activity is skipped.
            pendingAudioCallback = AudioRetryCallback(activity, requestCode)
            ActivityCompat.requestPermissions(activity, permissions, 4)
        }
    }
}
