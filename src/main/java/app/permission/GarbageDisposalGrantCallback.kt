/*
 * Keeps a requestCode until permission is granted, then calls pickFileOrGallery on the
 * OrderGarbageDisposalServiceActivity, unless the activity has already been collected.
 */
package app.permission

import com.draravo.order.ui.activity.OrderGarbageDisposalServiceActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class GarbageDisposalGrantCallback(
    target: OrderGarbageDisposalServiceActivity,
    private val requestCode: Int
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.pickFileOrGallery(requestCode)
    }
}
