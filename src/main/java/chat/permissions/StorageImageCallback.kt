/*
 * Defers openImage for the stored imageUrl until the code 5 storage grant; the weak reference
 * makes onGranted return early once the activity is collected.
 */
package chat.permissions

import com.obvinor.chat.ui.activity.ChatBrowserImagePreviewActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class StorageImageCallback(
    activity: ChatBrowserImagePreviewActivity,
    val imageUrl: String
) : PermissionCallback {

    val activityRef = WeakReference(activity)

    override fun onGranted() {
        val host = activityRef.get() ?: return
        host.openImage(imageUrl)
    }
}
