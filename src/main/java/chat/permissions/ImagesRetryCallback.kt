package chat.permissions

import com.obvinor.chat.ui.activity.ChatActivity
import java.lang.ref.WeakReference
import va.a_2

/**
 * Holds the activity weakly; if it is gone, a() does nothing.
 */
class ImagesRetryCallback(
    activity: ChatActivity,
    val requestCode: Int
) : a_2 {

    val activityRef = WeakReference(activity)

    override fun a() {
        val host = activityRef.get() ?: return
        host.openMediaPicker(requestCode)
    }
}
