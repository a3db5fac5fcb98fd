/*
 * Extension functions that put runtime permission checks in front of the personal profile screen's
 * image picking and camera. Each request function calls the activity's action at once when its
 * whole set is held, and otherwise asks with request code 4, 5 or 6. onRequestPermissionsResult
 * maps the code back to its set: a full grant runs the action, and any denial calls one of two
 * activity callbacks. The handle callback runs when no rationale is due, and the reset callback
 * runs when one is.
 */
@file:JvmName("MePersonalPermissions")

package permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import com.obvinor.me.ui.activity.MePersonalActivity
import permissions.dispatcher.PermissionUtils

/*
 * 个人资料页的权限请求与结果分发，与 UI 交互通过 MePersonalActivity 的回调完成
 */

private val imagePermissions = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES,
)
private val storagePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
/**
 * Unlike the other sets here, this is CAMERA alone, with no storage permission.
 */
private val cameraPermissions = arrayOf(
    Manifest.permission.CAMERA,
)

fun MePersonalActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Codes other than 4 to 6 fall through, and nothing is called.
    when (requestCode) {
        4 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openImageGridApi33()
            } else {
                // Checked against the same set that was requested, so a denial where any
                // permission still warrants a rationale goes to the reset callback instead.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *imagePermissions)) {
                    handleStoragePermissionDeniedApi33()
                } else {
                    resetStoragePermissionApi33()
                }
            }
        }

        5 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openImageGrid()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                    handleStoragePermissionDenied()
                } else {
                    resetStoragePermission()
                }
            }
        }

        6 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
                    handleCameraPermissionDenied()
                } else {
                    resetCameraPermission()
                }
            }
        }
    }
}

fun MePersonalActivity.requestImage() {
    if (PermissionUtils.hasSelfPermissions(this, *imagePermissions)) {
        openImageGridApi33()
    } else {
        ActivityCompat.requestPermissions(
            this,
            imagePermissions,
            4
        )
    }
}

fun MePersonalActivity.requestStorage() {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        openImageGrid()
    } else {
        ActivityCompat.requestPermissions(
            this,
            storagePermissions,
            5
        )
    }
}

fun MePersonalActivity.requestCamera() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraPermissions)) {
        openCamera()
    } else {
        ActivityCompat.requestPermissions(
            this,
            cameraPermissions,
            6
        )
    }
}
