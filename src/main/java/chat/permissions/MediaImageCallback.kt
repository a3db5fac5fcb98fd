/*
 * Defers opening an image through openImageApi33 until the code 6 grant arrives, holding the
 * preview activity weakly so that a destroyed screen is skipped.
 */
package chat.permissions

import com.obvinor.chat.ui.activity.ChatBrowserImagePreviewActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class MediaImageCallback(
    activity: ChatBrowserImagePreviewActivity,
    val imageUrl: String
) : PermissionCallback {

    val activityRef = WeakReference(activity)

    override fun onGranted() {
        val host = activityRef.get() ?: return
        host.openImageApi33(imageUrl)
    }
}
