/*
 * Puts the camera and image-picking actions of OrderBilgeWaterDisposalActivity behind runtime
 * permissions. Each request function runs its action at once when every permission in its group is
 * held. Otherwise it asks the system using a fixed request code from 5 to 8, and
 * onRequestPermissionsResult matches that code to run the action or show a denial notice. The two
 * picker requests carry a caller requestCode, so they park a callback in a file-level slot, which
 * the result handler runs on grant and then clears. The activity has to forward its permission
 * results here for a request to finish.
 */
package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.order.ui.activity.OrderBilgeWaterDisposalActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

/**
 * The camera group is used with code 5. The media-only group (code 6) and the two storage groups
 * (codes 7 and 8) serve the other paths.
 */
private val cameraAndMediaPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_MEDIA_IMAGES
)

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
 * Both slots are file-level, so every activity instance shares them. A second request made before
 * the answer arrives replaces the first callback.
 */
private var pendingStorageCallback: PermissionCallback? = null

fun OrderBilgeWaterDisposalActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        5 -> {
            // Passes only if every entry is granted. An empty result, as from an interrupted
            // request, counts as not granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                launchCameraWithPermission()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndMediaPermissions)) {
                // Reached only when no rationale would be shown, which after a denial usually
                // means the user chose not to be asked again. If a rationale would still be shown,
                // code 5 does nothing.
                onCameraPermissionDenied()
            }
        }

        6 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingImageCallback?.onGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *mediaPermissions)) {
                onPhotoAlbumPermissionDenied()
            } else {
                onPhotoPermissionDenied()
            }
            // Cleared after every outcome, so a later result cannot run this callback again.
            pendingImageCallback = null
        }

        7 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingStorageCallback?.onGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                onGalleryPermissionRefused()
            } else {
                onGalleryPermissionDenied()
            }
            pendingStorageCallback = null
        }

        8 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                launchCamera()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndStoragePermissions)) {
                // Like code 5, a denial that still allows a rationale leaves the user with no
                // feedback.
                onCameraDeniedToast()
            }
        }
    }
}

fun OrderBilgeWaterDisposalActivity.requestCameraAndMedia() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraAndMediaPermissions)) {
        launchCameraWithPermission()
    } else {
        ActivityCompat.requestPermissions(
            this,
            cameraAndMediaPermissions,
            5
        )
    }
}

fun OrderBilgeWaterDisposalActivity.requestImagePermission(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *mediaPermissions)) {
        chooseImageSource(requestCode)
        return
    }

    // The callback holds the activity weakly and keeps requestCode until the answer arrives. If
    // the activity is destroyed in the meantime, the grant does nothing.
    pendingImageCallback = BilgeWaterImageCallback(this, requestCode)
    ActivityCompat.requestPermissions(
        this,
        mediaPermissions,
        6
    )
}

fun OrderBilgeWaterDisposalActivity.requestStoragePermission(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        chooseImageSourceAgain(requestCode)
        return
    }

    pendingStorageCallback = BilgeWaterStorageCallback(this, requestCode)
    ActivityCompat.requestPermissions(
        this,
        storagePermissions,
        7
    )
}

/**
 * Follows the same pattern as requestCameraAndMedia, but with CAMERA plus the two legacy storage
 * permissions. The result comes back under code 8 and leads to launchCamera.
 */
fun OrderBilgeWaterDisposalActivity.requestCameraAndStorage() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraAndStoragePermissions)) {
        launchCamera()
    } else {
        ActivityCompat.requestPermissions(
            this,
            cameraAndStoragePermissions,
            8
        )
    }
}
