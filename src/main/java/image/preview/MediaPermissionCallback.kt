/*
 * Runs loadImageFromUrlApi33 for a stored URL once media-image permission is granted.
 */
package image.preview

import com.lqr.imagepicker.ui.ImagePreviewImageActivity
import java.lang.ref.WeakReference
import app.permission.PermissionCallback

/**
 * 媒体图片权限授予后的回调
 */
class MediaPermissionCallback(
    activity: ImagePreviewImageActivity,
    private val imageUrl: String
) : PermissionCallback {
    
    /**
     * Weak so the parked callback does not keep the activity alive; if it is collected, nothing
     * loads.
     */
    private val activityRef = WeakReference(activity)

    override fun onGranted() {
        val activity = activityRef.get() ?: return
        activity.loadImageFromUrlApi33(imageUrl)
    }
}
