package chat.permissions

import com.obvinor.chat.ui.activity.ChatBrowserImagePreviewActivity
import java.lang.ref.WeakReference
import va.a_2

class StorageImageCallback(
    activity: ChatBrowserImagePreviewActivity,
    val imageUrl: String
) : a_2 {

    val activityRef = WeakReference(activity)

    /**
     * Does nothing if the activity was collected before the grant arrived.
     */
    override fun a() {
        val host = activityRef.get() ?: return
        host.saveImage(imageUrl)
    }
}
