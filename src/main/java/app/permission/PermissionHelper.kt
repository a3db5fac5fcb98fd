/*
 * Guards four TaskStepActivity actions behind runtime permissions. Each entry point calls the
 * matching granted callback at once when every permission in its array is held; otherwise it
 * requests the whole array under its own request code. The activity must forward its permission
 * results to onRequestPermissionsResult, which routes them by code to the granted, denied or
 * never-ask-again callbacks. pendingType carries the picker type across the request.
 */
package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.task.ui.activity.TaskStepActivity
import permissions.dispatcher.PermissionUtils

/**
 * 任务步骤页权限管理工具 (camera, album and file pickers of TaskStepActivity)
 */
object PermissionHelper {
    /**
     * Results are routed by code alone, so these four values must differ from each other and from
     * any other request codes the activity handles.
     */
    private const val REQUEST_CAMERA = 30
    private const val REQUEST_ALBUM = 31
    private const val REQUEST_FILE = 32
    private const val REQUEST_LEGACY_CAMERA = 33

    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    private val albumPermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * CAMERA followed by the two storage permissions, three entries in all.
     */
    private val legacyCameraPermissions = arrayOf(Manifest.permission.CAMERA) + storagePermissions

    // 等待授权结果的选择类型 (0 image grid, 1 file list)
    private var pendingType = 0

    @JvmStatic
    fun openCameraWithPermissionCheck(activity: TaskStepActivity) {
        // If any one permission in the array is missing, the whole array is requested.
        if (PermissionUtils.hasSelfPermissions(activity, *cameraPermissions)) activity.onCameraGranted()
        else ActivityCompat.requestPermissions(activity, cameraPermissions, REQUEST_CAMERA)
    }

    @JvmStatic
    fun openLegacyCameraWithPermissionCheck(activity: TaskStepActivity) {
        if (PermissionUtils.hasSelfPermissions(activity, *legacyCameraPermissions)) activity.onLegacyCameraGranted()
        else ActivityCompat.requestPermissions(activity, legacyCameraPermissions, REQUEST_LEGACY_CAMERA)
    }

    @JvmStatic
    fun pickFileWithPermissionCheck(activity: TaskStepActivity, type: Int) {
        if (PermissionUtils.hasSelfPermissions(activity, *albumPermissions)) activity.onAlbumGranted(type)
        else {
            // The type is saved before the request so the result handler can pass it back. A
            // second pick before the result arrives overwrites it.
            pendingType = type
            ActivityCompat.requestPermissions(activity, albumPermissions, REQUEST_ALBUM)
        }
    }

    @JvmStatic
    fun pickLegacyFileWithPermissionCheck(activity: TaskStepActivity, type: Int) {
        if (PermissionUtils.hasSelfPermissions(activity, *storagePermissions)) activity.onFileGranted(type)
        else {
            pendingType = type
            ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_FILE)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(activity: TaskStepActivity, requestCode: Int, grantResults: IntArray) {
        // True only when every entry of grantResults is granted.
        val granted = PermissionUtils.verifyPermissions(*grantResults)
        // An unknown request code matches no branch, so no callback runs.
        when (requestCode) {
            REQUEST_CAMERA -> if (granted) activity.onCameraGranted() else activity.onCameraDenied()
            // The camera codes have no never-ask-again branch; every refusal goes to the denied
            // callback.
            REQUEST_LEGACY_CAMERA -> if (granted) activity.onLegacyCameraGranted() else activity.onLegacyCameraDenied()
            REQUEST_ALBUM -> when {
                granted -> activity.onAlbumGranted(pendingType)
                // Denied with no rationale to show means the system will not prompt again, so the
                // activity gets a separate callback.
                !PermissionUtils.shouldShowRequestPermissionRationale(activity, *albumPermissions) -> activity.onAlbumNeverAskAgain()
                else -> activity.onAlbumDenied()
            }
            REQUEST_FILE -> when {
                granted -> activity.onFileGranted(pendingType)
                !PermissionUtils.shouldShowRequestPermissionRationale(activity, *storagePermissions) -> activity.onFileNeverAskAgain()
                else -> activity.onFileDenied()
            }
        }
    }
}
