/*
 * Keeps a requestCode until permission is granted, then calls pickMedia on the
 * OrderGarbageDisposalServiceActivity if that activity is still alive.
 */
package app.permission

import com.draravo.order.ui.activity.OrderGarbageDisposalServiceActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class GarbageDisposalDenyCallback(
    target: OrderGarbageDisposalServiceActivity,
    private val requestCode: Int
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.pickMedia(requestCode)
    }
}
