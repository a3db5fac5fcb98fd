/*
 * Puts a phone call from CompanyDetailActivity behind the CALL_PHONE permission. callPhone shows
 * the call dialog at once when the permission is held. Otherwise it stores the number in a
 * callback and requests code 0, and onCallPermissionResult runs that callback or reports the
 * denial, clearing it either way.
 */
package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.order.data.PhoneVo
import com.draravo.order.ui.activity.CompanyDetailActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

private val callPhonePermissions = arrayOf(
    Manifest.permission.CALL_PHONE
)

// Call waiting for the user's answer; run once the permission is granted
private var pendingCallCallback: PermissionCallback? = null

fun CompanyDetailActivity.callPhone(phoneNum: PhoneVo) {
    if (PermissionUtils.hasSelfPermissions(this, *callPhonePermissions)) {
        showCallDialog(phoneNum)
        return
    }

    // This single file-level slot is shared across activity instances, so a second call request
    // made before the answer replaces the stored number.
    pendingCallCallback = CallPhoneCallback(this, phoneNum)
    ActivityCompat.requestPermissions(
        this,
        callPhonePermissions,
        0
    )
}

fun CompanyDetailActivity.onCallPermissionResult(
    requestCode: Int,
    grantResults: IntArray
) {
    if (requestCode == 0) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            pendingCallCallback?.onGranted()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *callPhonePermissions)) {
            // Reached when no rationale would be shown, typically after the user refused with
            // "don't ask again". A plain denial goes to onEmptyHook instead.
            showPermissionDeniedToast()
        } else {
            onEmptyHook()
        }
        pendingCallCallback = null
    }
}
