/*
 * Puts the camera and media-selection actions of OrderFreshWaterServiceActivity behind runtime
 * permissions, using request codes 13 to 16. Each request function runs its action at once if its
 * whole group is already held. Otherwise it asks the system, and onRequestPermissionsResult
 * dispatches on the returned code. The two selection paths store their requestCode in a file-level
 * callback that runs on grant and is cleared after any answer. The media-image paths and the
 * storage paths lead to separate Api33 and Legacy handlers.
 */
package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.order.ui.activity.OrderFreshWaterServiceActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

private val cameraAndMediaPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_MEDIA_IMAGES
)

/**
 * Drives requestImagePermission under code 14. The storage pair drives requestStoragePermission
 * under code 15.
 */
private val mediaPermissions = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES
)

private val storagePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

private val cameraAndStoragePermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

// Requests waiting for the user's answer; run once the permission is granted
private var pendingImageCallback: PermissionCallback? = null
/**
 * These file-level slots are shared by all activity instances, so a request made while another is
 * pending replaces its callback.
 */
private var pendingStorageCallback: PermissionCallback? = null

fun OrderFreshWaterServiceActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        13 -> {
            // Succeeds only for a non-empty result with every permission granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndMediaPermissions)) {
                // Runs only when no rationale would be shown. If a rationale would still be shown,
                // a camera denial under code 13 does nothing.
                onCameraPermissionDenied()
            }
        }

        14 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingImageCallback?.onGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *mediaPermissions)) {
                onAlbumPermissionDeniedApi33()
            } else {
                onAlbumPermissionDenied()
            }
            // Cleared for every outcome, so this callback cannot fire again on a later result.
            pendingImageCallback = null
        }

        15 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingStorageCallback?.onGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                onAlbumPermissionDeniedLegacy()
            } else {
                onGalleryPermissionDenied()
            }
            pendingStorageCallback = null
        }

        16 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCameraLegacy()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndStoragePermissions)) {
                // Code 16 mirrors code 13, using the camera and storage group and the Legacy
                // handlers.
                onCameraPermissionDeniedLegacy()
            }
        }
    }
}

fun OrderFreshWaterServiceActivity.requestCameraAndMedia() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraAndMediaPermissions)) {
        openCamera()
    } else {
        ActivityCompat.requestPermissions(
            this,
            cameraAndMediaPermissions,
            13
        )
    }
}

fun OrderFreshWaterServiceActivity.requestImagePermission(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *mediaPermissions)) {
        onMediaTypeSelectedApi33(requestCode)
        return
    }

    // Held weakly until code 14 returns. If the activity is gone by then, the grant is dropped.
    pendingImageCallback = FreshWaterImageCallback(this, requestCode)
    ActivityCompat.requestPermissions(
        this,
        mediaPermissions,
        14
    )
}

fun OrderFreshWaterServiceActivity.requestStoragePermission(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        onMediaTypeSelectedLegacy(requestCode)
        return
    }

    // Held until code 15 returns, and then leads to onMediaTypeSelectedLegacy, the same handler as
    // the already-granted branch.
    pendingStorageCallback = FreshWaterStorageCallback(this, requestCode)
    ActivityCompat.requestPermissions(
        this,
        storagePermissions,
        15
    )
}

fun OrderFreshWaterServiceActivity.requestCameraAndStorage() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraAndStoragePermissions)) {
        openCameraLegacy()
    } else {
        ActivityCompat.requestPermissions(
            this,
            cameraAndStoragePermissions,
            16
        )
    }
}
