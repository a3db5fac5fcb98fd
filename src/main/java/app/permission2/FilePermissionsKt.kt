/*
 * Adds permission handling to TbsFileViewActivity before it shares a file. Each request function
 * shares at once if its permissions are already held: the storage read/write pair or the three
 * media-read permissions. Otherwise it asks the system with request code 0 or 1.
 * handlePermissionResult uses that code to send the answer to the matching share method.
 */
package app.permission2

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import androidx.core.app.ActivityCompat
import com.draravo.principal.channel_normal.activity.TbsFileViewActivity
import permissions.dispatcher.PermissionUtils

fun TbsFileViewActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STORAGE_PERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                shareAfterPermission()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
                showPermissionDeniedToast()
            }else{
                onPhotoPermissionGranted()
            }
        }

        // The media branch acts only when every permission was granted; a denial does nothing
        // here.
        REQUEST_MEDIA_PERMISSION_API33 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                shareAfterPermissionApi33()
            }
        }
    }
}

fun TbsFileViewActivity.requestMediaPermissions() {
    if (PermissionUtils.hasSelfPermissions(this, *mediaPermissions33Plus)) {
        shareAfterPermissionApi33()
    } else {
        ActivityCompat.requestPermissions(this, mediaPermissions33Plus, REQUEST_MEDIA_PERMISSION_API33)
    }
}

fun TbsFileViewActivity.requestStoragePermissions() {
    if (PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) {
        shareAfterPermission()
    } else {
        ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSION)
    }
}

/**
 * These codes tell the two flows apart in handlePermissionResult, so they must stay distinct.
 */
private const val REQUEST_STORAGE_PERMISSION = 0
private const val REQUEST_MEDIA_PERMISSION_API33 = 1

/**
 * The media-read permissions exist from API 33 on; the storage pair below serves the other flow.
 */
private val mediaPermissions33Plus = arrayOf(READ_MEDIA_VIDEO, READ_MEDIA_IMAGES, READ_MEDIA_AUDIO)

private val STORAGE_PERMISSIONS = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
