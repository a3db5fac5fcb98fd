/*
 * Keeps a requestCode until storage permission is granted, then passes it to openPhotoSource on
 * the OrderCashToMasterServiceActivity if that activity is still alive.
 */
package app.permission

import com.draravo.order.ui.activity.OrderCashToMasterServiceActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class CashToMasterStorageCallback(
    target: OrderCashToMasterServiceActivity,
    private val requestCode: Int
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.openPhotoSource(requestCode)
    }
}
