/*
 * Runs runtime permission checks for the file preview activity in two groups, media under request
 * code 0 and storage under request code 1. A request function calls the activity's handler at once
 * when its group is already granted. Otherwise it parks a callback in that group's pending slot
 * and asks the system. The result handler runs the parked callback on grant, or calls one of two
 * denial handlers otherwise.
 */
package file.preview.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.web.activity.FilePreViewActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

/**
 * Each group has one shared slot, so a second request made before its result arrives replaces the
 * earlier callback.
 */
var pendingMediaAction: PermissionCallback? = null
val mediaPermissions = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES,
    Manifest.permission.READ_MEDIA_VIDEO,
    Manifest.permission.READ_MEDIA_AUDIO
)

var pendingStorageAction: PermissionCallback? = null
val storagePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun FilePreViewActivity.onRequestPermissionsResult(
    requestCode: Int, grantResults: IntArray
) {
    // 请求码 0：媒体权限；1：存储权限
    when (requestCode) {
        0 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingMediaAction?.onGranted()
            } else {
                // After a denial, a false rationale check means the system will not prompt again,
                // as after a permanent denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *mediaPermissions)) {
                    showStorageDeniedDialog()
                } else {
                    resetStoragePermission()
                }
            }
            // Cleared on every outcome so that a later result cannot replay this callback.
            pendingMediaAction = null
        }

        1 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingStorageAction?.onGranted()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                    showStorageDeniedDialogAgain()
                } else {
                    resetStoragePermissionState()
                }
            }
            pendingStorageAction = null
        }
    }
}

fun FilePreViewActivity.requestMediaPermissions(openOnGrant: Boolean) {
    if (PermissionUtils.hasSelfPermissions(this, *mediaPermissions)) {
        handleStoragePermissionResult(openOnGrant)
    } else {
        // Once the grant arrives, this callback runs the same handler as the already-granted
        // branch above.
        pendingMediaAction = MediaPermissionCallback(this, openOnGrant)
        ActivityCompat.requestPermissions(this, mediaPermissions, 0)
    }
}

fun FilePreViewActivity.requestStoragePermissions(openOnGrant: Boolean) {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        handleStoragePermission(openOnGrant)
    } else {
        pendingStorageAction = StoragePermissionCallback(this, openOnGrant)
        ActivityCompat.requestPermissions(this, storagePermissions, 1)
    }
}
