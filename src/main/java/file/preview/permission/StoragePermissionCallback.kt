package file.preview.permission

import com.draravo.web.activity.FilePreViewActivity
import va.a_2
import java.lang.ref.WeakReference

internal class StoragePermissionCallback(
    target: FilePreViewActivity, private val openOnGrant: Boolean
) : a_2 {
    /**
     * Weak reference so a pending request never keeps the activity alive; if it is gone, nothing
     * runs.
     */
    val activityRef = WeakReference(target)

    override fun a() {
        activityRef.get()?.onStoragePermissionGranted(openOnGrant)
    }
}
