package chat.permissions

import com.obvinor.chat.ui.activity.ChatBrowserImagePreviewActivity
import java.lang.ref.WeakReference
import va.a_2

/**
 * Keeps imageUrl strongly but the activity weakly, so only the activity can be collected.
 */
class MediaImageCallback(
    activity: ChatBrowserImagePreviewActivity,
    val imageUrl: String
) : a_2 {

    val activityRef = WeakReference(activity)

    override fun a() {
        val host = activityRef.get() ?: return
        host.saveImageWithMediaPermission(imageUrl)
    }
}
