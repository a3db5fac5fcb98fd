package app.calling

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.calling.ui.activity.CallAudioActivity
import permission.PermissionUtils2

@JvmField
val RECORD_AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

fun CallAudioActivity.handlePermissionResult(
    requestCode: Int,
    grantResults: IntArray,
) {
    if (requestCode != 0) return

    if (PermissionUtils2.hasAllGranted(*grantResults)) {
        noOpHook()
    } else if (!PermissionUtils2.shouldShowRationale(this, *RECORD_AUDIO_PERMISSIONS)) {
        showPermissionDialog()
    } else {
        showPermissionRetryDialog()
    }
}

fun CallAudioActivity.requestAudioPermission() {
    if (PermissionUtils2.hasPermissions(this, *RECORD_AUDIO_PERMISSIONS)) {
        noOpHook()
    } else {
        ActivityCompat.requestPermissions(this, RECORD_AUDIO_PERMISSIONS, 0)
    }
}
