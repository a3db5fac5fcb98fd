/*
 * Wraps Android runtime permission requests for a web activity in five groups, each tied to a
 * fixed request code from 0 to 4. Each request function first checks whether the group is already
 * held and, if so, calls the activity directly; otherwise it asks the system and, for codes 1, 2
 * and 4, parks a callback in a file-level slot. handlePermissionResult must be fed the activity's
 * permission results so it can run or drop that callback and route denials. The slots are shared
 * by every activity in the process, so a new request of the same kind replaces a pending one.
 */
package app.chat.state

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.BaseWebActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

/**
 * Each array is both sent with its request code and reused for the rationale check on that code's
 * result, so the two must stay the same group.
 */
private val CAMERA_MEDIA_PERMISSIONS = arrayOf(
  Manifest.permission.CAMERA,
  Manifest.permission.READ_MEDIA_IMAGES
)
private val MEDIA_PERMISSIONS = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
private val STORAGE_PERMISSIONS = arrayOf(
  Manifest.permission.READ_EXTERNAL_STORAGE,
  Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private val CAMERA_STORAGE_PERMISSIONS = arrayOf(
  Manifest.permission.CAMERA,
  Manifest.permission.READ_EXTERNAL_STORAGE,
  Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private val AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

// Request codes 0-4 match the requestPermissions calls below
fun <VB: ViewBinding> BaseWebActivity<VB>.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
  // Codes outside 0 to 4 fall through the when and are ignored.
  when (requestCode) {
    0 -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        onStorageAccessGranted()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_MEDIA_PERMISSIONS)) {
        onStorageAccessDenied()
      }
    }
    
    1 -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        readMediaCallback?.onGranted()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *MEDIA_PERMISSIONS)) {
        requestStoragePermission()
      } else {
        requestMediaPermission()
      }
      // Cleared whatever the outcome, so a later result for code 1 cannot fire a stale callback.
      readMediaCallback = null
    }
    
    2 -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        storageCallback?.onGranted()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
        hideGalleryOption()
      } else {
        hideCameraOption()
      }
      storageCallback = null
    }
    
    3 -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        onFileChooserCancelled()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_STORAGE_PERMISSIONS)) {
        resetFileChooser()
      }
    }
    
    4 -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        audioCallback?.onGranted()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *AUDIO_PERMISSIONS)) {
        onGalleryOpened()
      }
      audioCallback = null
    }
  }
}

fun <VB: ViewBinding> BaseWebActivity<VB>.requestCameraAndMedia() {
  if (PermissionUtils.hasSelfPermissions(this, *CAMERA_MEDIA_PERMISSIONS)) {
    onStorageAccessGranted()
  } else {
    ActivityCompat.requestPermissions(
      this,
      CAMERA_MEDIA_PERMISSIONS,
      0
    )
  }
}

fun <VB: ViewBinding> BaseWebActivity<VB>.requestMediaWithCallback(requestCode: Int) {
  if (PermissionUtils.hasSelfPermissions(this, *MEDIA_PERMISSIONS)) {
    onMediaPermissionResult(requestCode)
  } else {
    // Stored before the request so the result for code 1 can find it; the weak reference keeps
    // this top-level slot from holding the activity alive.
    readMediaCallback = ReadMediaCallback(this, requestCode)
    ActivityCompat.requestPermissions(
      this,
      MEDIA_PERMISSIONS,
      1
    )
  }
}

fun <VB: ViewBinding> BaseWebActivity<VB>.requestStorageWithCallback(requestCode: Int) {
  if (PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) {
    onPermissionDenied(requestCode)
  } else {
    storageCallback = StorageCallback(this, requestCode)
    ActivityCompat.requestPermissions(
      this,
      STORAGE_PERMISSIONS,
      2
    )
  }
}

fun <VB: ViewBinding> BaseWebActivity<VB>.requestCameraAndStorage() {
  if (PermissionUtils.hasSelfPermissions(this, *CAMERA_STORAGE_PERMISSIONS)) {
    onFileChooserCancelled()
  } else {
    ActivityCompat.requestPermissions(
      this,
      CAMERA_STORAGE_PERMISSIONS,
      3
    )
  }
}

fun <VB: ViewBinding> BaseWebActivity<VB>.requestAudioWithCallback(message: String?) {
  if (PermissionUtils.hasSelfPermissions(this, *AUDIO_PERMISSIONS)) {
    onFileChosen(message)
  } else {
    audioCallback = AudioCallback(this, message)
    ActivityCompat.requestPermissions(
      this,
      AUDIO_PERMISSIONS,
      4
    )
  }
}

/**
 * Top-level, so one slot per kind for the whole process, read and cleared only by
 * handlePermissionResult.
 */
private var readMediaCallback: PermissionCallback? = null
private var storageCallback: PermissionCallback? = null
private var audioCallback: PermissionCallback? = null
