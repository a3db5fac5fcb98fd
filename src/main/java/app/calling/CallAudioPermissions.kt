/*
 * Asks for microphone access on behalf of CallAudioActivity using request code 0.
 * requestAudioPermission calls onVoicePermissionGranted at once if access is already held,
 * otherwise it starts the system request. The answer then comes back to handlePermissionResult,
 * which picks the granted, settings-dialog or retry path.
 */
package app.calling

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.calling.ui.activity.CallAudioActivity
import permissions.dispatcher.PermissionUtils

@JvmField
val RECORD_AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

fun CallAudioActivity.handlePermissionResult(
    requestCode: Int,
    grantResults: IntArray,
) {
    // Results with any other request code belong to other requests and are ignored; 0 matches the
    // code sent in requestAudioPermission.
    if (requestCode != 0) return

    if (PermissionUtils.verifyPermissions(*grantResults)) {
        onVoicePermissionGranted()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *RECORD_AUDIO_PERMISSIONS)) {
        // A denial with no rationale to show usually means the user chose not to be asked again.
        showPermissionDialog()
    } else {
        showPermissionRetryDialog()
    }
}

fun CallAudioActivity.requestAudioPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *RECORD_AUDIO_PERMISSIONS)) {
        onVoicePermissionGranted()
    } else {
        ActivityCompat.requestPermissions(this, RECORD_AUDIO_PERMISSIONS, 0)
    }
}
