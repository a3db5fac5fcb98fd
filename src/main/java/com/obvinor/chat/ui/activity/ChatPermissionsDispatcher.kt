package com.obvinor.chat.ui.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Permission requests of the chat page: request codes 10 to 14, one a permission set. The code
 * passed with a media, storage or audio request is kept until the answer arrives.
 */
object ChatPermissionsDispatcher {

    private val mediaImagePermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    private var pendingCode = 0

    fun requestMediaImages(activity: ChatActivity, code: Int) {
        if (PermissionUtils.hasSelfPermissions(activity, *mediaImagePermissions)) {
            activity.openMediaPickerByType(code)
        } else {
            pendingCode = code
            ActivityCompat.requestPermissions(activity, mediaImagePermissions, 10)
        }
    }

    fun requestStorage(activity: ChatActivity, code: Int) {
        if (PermissionUtils.hasSelfPermissions(activity, *storagePermissions)) {
            activity.openMediaPicker(code)
        } else {
            pendingCode = code
            ActivityCompat.requestPermissions(activity, storagePermissions, 11)
        }
    }

    fun requestCamera(activity: ChatActivity) {
        if (PermissionUtils.hasSelfPermissions(activity, *cameraPermissions)) {
            activity.openCamera()
        } else {
            ActivityCompat.requestPermissions(activity, cameraPermissions, 12)
        }
    }

    fun requestLocationPermission(activity: ChatActivity) {
        if (PermissionUtils.hasSelfPermissions(activity, *locationPermissions)) {
            activity.initMapPrivacy()
        } else {
            ActivityCompat.requestPermissions(activity, locationPermissions, 13)
        }
    }

    fun requestAudio(activity: ChatActivity, code: Int) {
        if (PermissionUtils.hasSelfPermissions(activity, *audioPermissions)) {
            activity.inviteMembers(code)
        } else {
            pendingCode = code
            ActivityCompat.requestPermissions(activity, audioPermissions, 14)
        }
    }

    fun onRequestPermissionsResult(activity: ChatActivity, requestCode: Int, grantResults: IntArray) {
        val permissions = when (requestCode) {
            10 -> mediaImagePermissions
            11 -> storagePermissions
            12 -> cameraPermissions
            13 -> locationPermissions
            14 -> audioPermissions
            else -> return
        }
        val granted = PermissionUtils.verifyPermissions(*grantResults)
        val rationale = PermissionUtils.shouldShowRequestPermissionRationale(activity, *permissions)
        when (requestCode) {
            10 -> if (granted) activity.openMediaPickerByType(pendingCode)
                else if (rationale) activity.clearStoragePermission() else activity.showStoragePermissionDenied()
            11 -> if (granted) activity.openMediaPicker(pendingCode)
                else if (rationale) activity.clearLegacyStoragePermission() else activity.showLegacyStoragePermissionDenied()
            12 -> if (granted) activity.openCamera()
                else if (rationale) activity.clearCameraPermission() else activity.showCameraPermissionDenied()
            13 -> if (granted) activity.initMapPrivacy()
                else if (rationale) activity.clearLocationPermission() else activity.showLocationPermissionDenied()
            14 -> if (granted) activity.inviteMembers(pendingCode)
                else if (rationale) activity.clearVoicePermission() else activity.showVoicePermissionDenied()
        }
    }
}
