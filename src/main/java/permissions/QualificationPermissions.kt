/*
 * Extension functions that put runtime permission checks in front of the qualification screen's
 * album and camera actions, with one pair built on READ_MEDIA_IMAGES and one on external storage.
 * Each request function runs the activity's action directly when its whole set is held, and
 * otherwise requests it with its own code from 7 to 10. onRequestPermissionsResult maps the code
 * back to the same set and action. A full grant runs the action, and a denial shows a tip only
 * when no rationale is due, doing nothing otherwise.
 */
@file:JvmName("QualificationPermissions")

package permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import com.obvinor.me.ui.activity.QualificationActivity
import permissions.dispatcher.PermissionUtils

/*
 * 资质相关页的权限请求与结果分发，与业务交互通过 QualificationActivity 的回调完成
 */

private val cameraAndImagePermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_MEDIA_IMAGES
)

private val imagePermissions = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES,
)
private val storagePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private val cameraStoragePermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun QualificationActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Branch order does not matter because every code is distinct. Codes 7 to 10 pair with
    // requestCameraAndImage, requestImage, requestStorage and requestCameraAndStorage in turn, and
    // other codes are ignored.
    when (requestCode) {
        9 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openAlbum()
            } else {
                // A denial that still warrants a rationale shows nothing here.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                    showAlbumPermissionTip()
                }
            }
        }

        10 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraStoragePermissions)) {
                    showCameraPermissionTip()
                }
            }
        }

        8 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openAlbumForAndroid13()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *imagePermissions)) {
                    showAlbumPermissionTipForAndroid13()
                }
            }
        }

        7 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCameraForAndroid13()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraAndImagePermissions)) {
                    showCameraPermissionTipForAndroid13()
                }
            }
        }
    }
}

/**
 * The media-images camera path needs CAMERA and READ_MEDIA_IMAGES together; if either is missing,
 * both are requested.
 */
fun QualificationActivity.requestCameraAndImage() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraAndImagePermissions)) {
        openCameraForAndroid13()
    } else {
        ActivityCompat.requestPermissions(
            this,
            cameraAndImagePermissions,
            7
        )
    }
}

fun QualificationActivity.requestImage() {
    if (PermissionUtils.hasSelfPermissions(this, *imagePermissions)) {
        openAlbumForAndroid13()
    } else {
        ActivityCompat.requestPermissions(
            this,
            imagePermissions,
            8
        )
    }
}

fun QualificationActivity.requestStorage() {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        openAlbum()
    } else {
        ActivityCompat.requestPermissions(
            this,
            storagePermissions,
            9
        )
    }
}

/**
 * The storage camera path needs CAMERA and both storage permissions; on grant, code 10 leads to
 * the same openCamera call.
 */
fun QualificationActivity.requestCameraAndStorage() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraStoragePermissions)) {
        openCamera()
    } else {
        ActivityCompat.requestPermissions(
            this,
            cameraStoragePermissions,
            10
        )
    }
}
