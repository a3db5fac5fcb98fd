/*
 * Keeps a requestCode until permission is granted, then calls chooseImageSource on the
 * OrderBilgeWaterDisposalActivity if that activity is still reachable.
 */
package app.permission

import com.draravo.order.ui.activity.OrderBilgeWaterDisposalActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class BilgeWaterImageCallback(
    target: OrderBilgeWaterDisposalActivity,
    private val requestCode: Int
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.chooseImageSource(requestCode)
    }
}
