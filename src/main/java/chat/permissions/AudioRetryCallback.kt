package chat.permissions

import com.obvinor.chat.ui.activity.ChatActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

/**
 * Weak activity hold; onGranted() does nothing once the activity is gone.
 */
class AudioRetryCallback(
    activity: ChatActivity,
    val requestCode: Int
) : PermissionCallback {

    val activityRef = WeakReference(activity)

    override fun onGranted() {
        val host = activityRef.get() ?: return
        host.inviteMembers(requestCode)
    }
}
