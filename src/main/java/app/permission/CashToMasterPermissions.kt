/*
 * Puts the camera and photo-picking actions of OrderCashToMasterServiceActivity behind runtime
 * permissions, using request codes 9 to 12. Each request function acts at once when its whole
 * permission group is already held. Otherwise it asks the system, and onRequestPermissionsResult
 * later matches the code to run the action or show a denial message. The two picker paths keep
 * their requestCode in a file-level callback slot, which is run on grant and cleared after any
 * answer. Results must be forwarded here from the activity.
 */
package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.order.ui.activity.OrderCashToMasterServiceActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

private val cameraAndMediaPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_MEDIA_IMAGES
)

/**
 * Used alone by requestImagePermission with code 10. The storage pair serves
 * requestStoragePermission with code 11.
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
 * Both slots are shared by every activity instance, so a newer request made before the answer
 * arrives overwrites the older callback.
 */
private var pendingStorageCallback: PermissionCallback? = null

fun OrderCashToMasterServiceActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        9 -> {
            // Needs a non-empty result in which every permission is granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndMediaPermissions)) {
                // Shown only when the system would no longer show a rationale. Otherwise a camera
                // denial under code 9 has no visible effect.
                showCameraDenied()
            }
        }
        10 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingImageCallback?.onGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *mediaPermissions)) {
                showAlbumDeniedNotice()
            } else {
                showAlbumDenied()
            }
            // Reset on grant and on both kinds of denial, so a later result cannot replay this
            // callback.
            pendingImageCallback = null
        }
        11 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingStorageCallback?.onGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                showAlbumDeniedMessage()
            } else {
                showAlbumDeniedToast()
            }
            pendingStorageCallback = null
        }
        12 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCameraFromDialog()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndStoragePermissions)) {
                showCameraDeniedToast()
            }
        }
    }
}

fun OrderCashToMasterServiceActivity.requestCameraAndMedia() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraAndMediaPermissions)) {
        openCamera()
    } else {
        ActivityCompat.requestPermissions(
            this,
            cameraAndMediaPermissions,
            9
        )
    }
}

fun OrderCashToMasterServiceActivity.requestImagePermission(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *mediaPermissions)) {
        openChosenSource(requestCode)
        return
    }

    // Parked until code 10 comes back. The weak reference inside means a destroyed activity turns
    // the grant into a no-op.
    pendingImageCallback = CashToMasterImageCallback(this, requestCode)
    ActivityCompat.requestPermissions(
        this,
        mediaPermissions,
        10
    )
}

fun OrderCashToMasterServiceActivity.requestStoragePermission(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        openPhotoSource(requestCode)
        return
    }

    // Parked until code 11 comes back, and then leads to openPhotoSource just as the
    // already-granted branch above does.
    pendingStorageCallback = CashToMasterStorageCallback(this, requestCode)
    ActivityCompat.requestPermissions(
        this,
        storagePermissions,
        11
    )
}

/**
 * Results for code 12 run openCameraFromDialog on grant, or showCameraDeniedToast when no
 * rationale would be shown.
 */
fun OrderCashToMasterServiceActivity.requestCameraAndStorage() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraAndStoragePermissions)) {
        openCameraFromDialog()
    } else {
        ActivityCompat.requestPermissions(
            this,
            cameraAndStoragePermissions,
            12
        )
    }
}
