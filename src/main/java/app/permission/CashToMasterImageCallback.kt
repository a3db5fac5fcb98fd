/*
 * Keeps a requestCode until media permission is granted, then hands it to openChosenSource on the
 * OrderCashToMasterServiceActivity if that activity still exists.
 */
package app.permission

import com.draravo.order.ui.activity.OrderCashToMasterServiceActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class CashToMasterImageCallback(
    target: OrderCashToMasterServiceActivity,
    private val requestCode: Int
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.openChosenSource(requestCode)
    }
}
