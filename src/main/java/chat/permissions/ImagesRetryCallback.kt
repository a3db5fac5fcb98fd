package chat.permissions

import com.obvinor.chat.ui.activity.ChatActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

/**
 * Holds the activity weakly; if it is gone, onGranted() does nothing.
 */
class ImagesRetryCallback(
    activity: ChatActivity,
    val requestCode: Int
) : PermissionCallback {

    val activityRef = WeakReference(activity)

    override fun onGranted() {
        val host = activityRef.get() ?: return
        host.openMediaPicker(requestCode)
    }
}
