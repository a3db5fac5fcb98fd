package chat.permissions

import com.obvinor.chat.ui.activity.ChatActivity
import java.lang.ref.WeakReference
import va.a_2

/**
 * Weak activity hold; a() does nothing once the activity is gone.
 */
class AudioRetryCallback(
    activity: ChatActivity,
    val requestCode: Int
) : a_2 {

    val activityRef = WeakReference(activity)

    override fun a() {
        val host = activityRef.get() ?: return
        host.inviteMembers(requestCode)
    }
}
