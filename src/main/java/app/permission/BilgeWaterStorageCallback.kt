/*
 * Keeps a requestCode until storage permission is granted, then calls chooseImageSourceAgain on
 * the OrderBilgeWaterDisposalActivity if that activity is still reachable.
 */
package app.permission

import com.draravo.order.ui.activity.OrderBilgeWaterDisposalActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class BilgeWaterStorageCallback(
    target: OrderBilgeWaterDisposalActivity,
    private val requestCode: Int
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.chooseImageSourceAgain(requestCode)
    }
}
