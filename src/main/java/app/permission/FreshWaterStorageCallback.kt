/*
 * Keeps a requestCode until storage permission is granted, then calls onMediaTypeSelectedLegacy on
 * the OrderFreshWaterServiceActivity if that activity is still reachable.
 */
package app.permission

import com.draravo.order.ui.activity.OrderFreshWaterServiceActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class FreshWaterStorageCallback(
    target: OrderFreshWaterServiceActivity,
    private val requestCode: Int
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.onMediaTypeSelectedLegacy(requestCode)
    }
}
