/*
 * Keeps a requestCode until READ_MEDIA_IMAGES is granted, then calls onMediaTypeSelectedApi33 on
 * the OrderFreshWaterServiceActivity if that activity still exists.
 */
package app.permission

import com.draravo.order.ui.activity.OrderFreshWaterServiceActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class FreshWaterImageCallback(
    target: OrderFreshWaterServiceActivity,
    private val requestCode: Int
) : PermissionCallback {
    private val activityRef = WeakReference(target)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.onMediaTypeSelectedApi33(requestCode)
    }
}
