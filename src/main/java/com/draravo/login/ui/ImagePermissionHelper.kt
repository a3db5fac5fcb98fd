package com.draravo.login.ui

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Image permissions of the certification page: asks for them, then opens the image source dialog
 * for the upload type ("License", "Logo", "Gtc") that asked.
 */
object ImagePermissionHelper {

    private val imagePermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private const val REQUEST_MEDIA_IMAGES = 11
    private const val REQUEST_STORAGE = 12

    /** The upload type waiting for the permission result. */
    private var pendingType = ""

    fun requestMediaImages(activity: LoginEnterpriseCertificationActivity, type: String) {
        if (PermissionUtils.hasSelfPermissions(activity, *imagePermissions)) {
            activity.showImageSourceDialogTiramisu(type)
        } else {
            pendingType = type
            ActivityCompat.requestPermissions(activity, imagePermissions, REQUEST_MEDIA_IMAGES)
        }
    }

    fun requestStorage(activity: LoginEnterpriseCertificationActivity, type: String) {
        if (PermissionUtils.hasSelfPermissions(activity, *storagePermissions)) {
            activity.showImageSourceDialog(type)
        } else {
            pendingType = type
            ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_STORAGE)
        }
    }

    fun handlePermissionResult(activity: LoginEnterpriseCertificationActivity, requestCode: Int, grantResults: IntArray) {
        if (!PermissionUtils.verifyPermissions(*grantResults)) return
        when (requestCode) {
            REQUEST_MEDIA_IMAGES -> activity.showImageSourceDialogTiramisu(pendingType)
            REQUEST_STORAGE -> activity.showImageSourceDialog(pendingType)
        }
    }
}
