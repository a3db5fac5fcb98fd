/*
 * Holds an album-source choice for an OrderAgmInspectionServiceActivity. When permission is
 * granted it passes the saved requestCode to onAlbumSourceSelected, and does nothing if the
 * activity is gone.
 */
package app.permission

import com.draravo.order.ui.activity.OrderAgmInspectionServiceActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class AgmInspectionDenyCallback(
    target: OrderAgmInspectionServiceActivity,
    private val requestCode: Int
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.onAlbumSourceSelected(requestCode)
    }
}
