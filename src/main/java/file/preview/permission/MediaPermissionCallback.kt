/*
 * Deferred media-group grant action that resumes the preview activity's handler with the stored
 * flag.
 */
package file.preview.permission

import com.draravo.web.activity.FilePreViewActivity
import app.permission.PermissionCallback
import java.lang.ref.WeakReference

internal class MediaPermissionCallback(
    target: FilePreViewActivity, private val openOnGrant: Boolean
) : PermissionCallback {
    /**
     * Held weakly, so if the activity has been collected, onGranted does nothing.
     */
    val activityRef = WeakReference(target)

    override fun onGranted() {
        activityRef.get()?.handleStoragePermissionResult(openOnGrant)
    }
}
