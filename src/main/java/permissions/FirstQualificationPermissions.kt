/*
 * Extension functions that put runtime permission checks in front of the first-entry qualification
 * screen's camera and gallery actions. Each request function calls the activity's action at once
 * when its whole permission set is held, and otherwise asks the system with its own request code
 * from 0 to 3. onRequestPermissionsResult maps that code back to the same set and action: a full
 * grant runs the action, and a denial shows a tip only when no rationale is due. The Tiramisu pair
 * uses READ_MEDIA_IMAGES, and the other pair uses the external storage permissions.
 */
@file:JvmName("FirstQualificationPermissions")

package permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import com.obvinor.me.ui.activity.FirstQualificationActivity
import permissions.dispatcher.PermissionUtils

/*
 * 首次进入后资质补录页的权限请求与结果分发，与业务交互通过 FirstQualificationActivity 的回调完成
 */

private val cameraAndImagePermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_MEDIA_IMAGES
)

private val imagePermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

private val storagePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

private val cameraStoragePermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * Codes must match the ones passed by the request functions below; any other code is ignored.
 */
fun FirstQualificationActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        0 -> {
            // Passes only when every entry is granted, so a partial grant counts as a denial, for
            // example CAMERA allowed but READ_MEDIA_IMAGES refused.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCameraWithPermission()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndImagePermissions)) {
                // Shown only when no permission in the set still warrants a rationale; otherwise
                // the denial stays silent here.
                showCameraDeniedTip()
            }
        }

        1 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openGalleryWithPermission()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *imagePermissions)) {
                showGalleryDeniedTip()
            }
        }

        2 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openGallery()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                showGalleryDeniedTipLegacy()
            }
        }

        3 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraStoragePermissions)) {
                showCameraDeniedTipLegacy()
            }
        }
    }
}

fun FirstQualificationActivity.requestCameraTiramisu() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraAndImagePermissions)) {
        openCameraWithPermission()
    } else {
        ActivityCompat.requestPermissions(this, cameraAndImagePermissions, 0)
    }
}

fun FirstQualificationActivity.requestGalleryTiramisu() {
    if (PermissionUtils.hasSelfPermissions(this, *imagePermissions)) {
        openGalleryWithPermission()
    } else {
        ActivityCompat.requestPermissions(this, imagePermissions, 1)
    }
}

fun FirstQualificationActivity.requestGallery() {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        openGallery()
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, 2)
    }
}

/**
 * Needs CAMERA plus both storage permissions; a grant for code 3 goes to openCamera, the same call
 * made when all are already held.
 */
fun FirstQualificationActivity.requestCamera() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraStoragePermissions)) {
        openCamera()
    } else {
        ActivityCompat.requestPermissions(this, cameraStoragePermissions, 3)
    }
}
