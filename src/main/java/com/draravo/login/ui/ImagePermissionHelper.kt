/*
 * Each request method opens the activity's dialog at once when the permissions are already held.
 * Otherwise it stores the type in pendingType and asks the system, and the activity's permission
 * callback hands the result to the matching handlePermissionResult. That handler opens the dialog
 * for pendingType once every permission is granted. On the certification page the request code
 * decides which dialog opens. The company info page uses the storage code for both permission
 * sets.
 */
package com.draravo.login.ui

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Image permissions of the certification and company info pages: asks for them, then opens the image source dialog
 * for the upload type ("License", "Logo", "Gtc") that asked.
 */
object ImagePermissionHelper {

    /**
     * READ_MEDIA_IMAGES exists from Android 13 (TIRAMISU); older versions use the storage pair
     * below.
     */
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
            // pendingType is shared by every request, so a second request made before the first
            // result replaces the type that the result opens.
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

    /** Company info page: the permission of this Android version, then its image source dialog. */
    fun requestImage(activity: LoginCompanyInfoEditActivity, type: String) {
        // On Android 13 and later the media permission is asked for, and on older versions the
        // storage pair.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) imagePermissions else storagePermissions
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            activity.showImageSourceDialog(type)
        } else {
            pendingType = type
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_STORAGE)
        }
    }

    fun handlePermissionResult(activity: LoginCompanyInfoEditActivity, requestCode: Int, grantResults: IntArray) {
        // A result for any other request code, or one with a denial, opens nothing.
        if (requestCode == REQUEST_STORAGE && PermissionUtils.verifyPermissions(*grantResults)) {
            activity.showImageSourceDialog(pendingType)
        }
    }

    fun handlePermissionResult(activity: LoginEnterpriseCertificationActivity, requestCode: Int, grantResults: IntArray) {
        // A single denied permission is enough to open no dialog.
        if (!PermissionUtils.verifyPermissions(*grantResults)) return
        when (requestCode) {
            REQUEST_MEDIA_IMAGES -> activity.showImageSourceDialogTiramisu(pendingType)
            REQUEST_STORAGE -> activity.showImageSourceDialog(pendingType)
        }
    }
}
