package chat.permissions

import com.obvinor.chat.ui.activity.ChatActivity
import java.lang.ref.WeakReference
import va.a_2

class StorageRetryCallback(
    activity: ChatActivity,
    val requestCode: Int
) : a_2 {

    val activityRef = WeakReference(activity)

    override fun a() {
        // Returns without acting once the activity is collected; nothing retries later.
        val host = activityRef.get() ?: return
        host.openMediaPickerByType(requestCode)
    }
}
