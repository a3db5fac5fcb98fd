package chat.permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import com.obvinor.chat.ui.activity.ChatActivity
import va.a_2
import va.b_2

/**
 * Each request code sent from here (0 to 4) must match a branch in onRequestPermissionsResult, or
 * its answer is ignored.
 */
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
    var pendingImagesCallback: a_2? = null
    var pendingStorageCallback: a_2? = null
    var pendingAudioCallback: a_2? = null

    /**
     * Runs initMapPrivacy at once when b_2.b accepts the location set; otherwise the answer comes
     * back under code 0.
     */
    fun requestLocationPermission(activity: ChatActivity) {
        val permissions = locationPermissions
        if (b_2.b(activity, *permissions)) {
            activity.initMapPrivacy()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 0)
        }
    }

    /**
     * Codes outside 0 to 4 fall through the when and do nothing. After a refusal, b_2.d on the
     * same set chooses which activity handler runs.
     */
    fun onRequestPermissionsResult(activity: ChatActivity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            0 -> {
                if (b_2.f(*grantResults)) {
                    activity.initMapPrivacy()
                } else if (!b_2.d(activity, *locationPermissions)) {
                    activity.showLocationPermissionDenied()
                } else {
                    activity.clearLocationPermission()
                }
            }
            1 -> {
                if (b_2.f(*grantResults)) {
                    pendingImagesCallback?.a()
                } else if (!b_2.d(activity, *mediaImagePermissions)) {
                    activity.showStoragePermissionDenied()
                } else {
                    activity.clearStoragePermission()
                }
                // Cleared whatever the answer, so a stored action runs at most once.
                pendingImagesCallback = null
            }
            2 -> {
                if (b_2.f(*grantResults)) {
                    pendingStorageCallback?.a()
                } else if (!b_2.d(activity, *storagePermissions)) {
                    activity.showStoragePermissionRejected()
                } else {
                    activity.markStoragePermissionDenied()
                }
                pendingStorageCallback = null
            }
            3 -> {
                if (b_2.f(*grantResults)) {
                    activity.openCamera()
                } else if (!b_2.d(activity, *cameraPermissions)) {
                    activity.showCameraPermissionDenied()
                } else {
                    activity.clearCameraPermission()
                }
            }
            4 -> {
                if (b_2.f(*grantResults)) {
                    pendingAudioCallback?.a()
                } else if (!b_2.d(activity, *audioPermissions)) {
                    activity.showVoicePermissionDenied()
                } else {
                    activity.clearVoicePermission()
                }
                pendingAudioCallback = null
            }
        }
    }

    /**
     * requestCode belongs to the caller and is passed on to openMediaPicker; the permission
     * request itself always uses code 1.
     */
    fun requestMediaImages(activity: ChatActivity, requestCode: Int) {
        val permissions = mediaImagePermissions
        if (b_2.b(activity, *permissions)) {
            activity.openMediaPicker(requestCode)
        } else {
            // Stored before asking and replaces any earlier pending action, so only the latest
            // request is retried after a grant.
            pendingImagesCallback = ImagesRetryCallback(activity, requestCode)
            ActivityCompat.requestPermissions(activity, permissions, 1)
        }
    }

    fun requestStorage(activity: ChatActivity, requestCode: Int) {
        val permissions = storagePermissions
        if (b_2.b(activity, *permissions)) {
            activity.openMediaPickerByType(requestCode)
        } else {
            pendingStorageCallback = StorageRetryCallback(activity, requestCode)
            ActivityCompat.requestPermissions(activity, permissions, 2)
        }
    }

    fun requestCamera(activity: ChatActivity) {
        val permissions = cameraPermissions
        if (b_2.b(activity, *permissions)) {
            activity.openCamera()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 3)
        }
    }

    fun requestAudio(activity: ChatActivity, requestCode: Int) {
        val permissions = audioPermissions
        if (b_2.b(activity, *permissions)) {
            activity.inviteMembers(requestCode)
        } else {
            pendingAudioCallback = AudioRetryCallback(activity, requestCode)
            ActivityCompat.requestPermissions(activity, permissions, 4)
        }
    }
}
