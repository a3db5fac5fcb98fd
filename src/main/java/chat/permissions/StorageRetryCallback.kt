/*
 * Replays openMediaPickerByType with the saved requestCode after the code 2 storage grant,
 * skipping the call if the weakly held activity is gone.
 */
package chat.permissions

import com.obvinor.chat.ui.activity.ChatActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

class StorageRetryCallback(
    activity: ChatActivity,
    val requestCode: Int
) : PermissionCallback {

    val activityRef = WeakReference(activity)

    override fun onGranted() {
        val host = activityRef.get() ?: return
        host.openMediaPickerByType(requestCode)
    }
}
