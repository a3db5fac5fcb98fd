/*
 * Keeps the PhoneVo to dial until CALL_PHONE is granted, then opens showCallDialog on the
 * CompanyDetailActivity, unless that activity has already been collected.
 */
package app.permission

import com.draravo.order.data.PhoneVo
import com.draravo.order.ui.activity.CompanyDetailActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class CallPhoneCallback(
    target: CompanyDetailActivity,
    private val phone: PhoneVo
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.showCallDialog(phone)
    }
}
