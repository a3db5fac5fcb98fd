/*
 * Runs the runtime-permission flows for OrderGarbageDisposalServiceActivity. Each request method
 * opens the camera, gallery or media picker at once when the permissions are already held.
 * Otherwise it asks the system with a request code unique to that flow. The activity must forward
 * its permission results to onRequestPermissionsResult, which uses the code to pick the flow and
 * then proceeds or calls a denial handler on the activity. The gallery and storage flows keep the
 * caller's operation across the dialog in a static callback field, which the handler runs and then
 * clears.
 */
package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.order.ui.activity.OrderGarbageDisposalServiceActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

/**
 * 垃圾处置服务页权限管理工具
 */
object GarbageDisposalPermissions {

    // 权限请求码
    private const val CAMERA_PERMISSION_REQUEST_CODE = 17
    /**
     * Codes 17 to 20 must stay distinct from one another, because the result handler matches on
     * them alone.
     */
    private const val GALLERY_IMAGE_PERMISSION_REQUEST_CODE = 18
    private const val DOC_FILE_PERMISSION_REQUEST_CODE = 19
    private const val REQUEST_CAMERA_STORAGE_PERMISSION = 20

    // 权限列表
    @JvmField
    val cameraImagePermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * This single-permission array serves the gallery flow for both the request and the rationale
     * check.
     */
    @JvmField
    val imagePermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * Both storage permissions must be granted for the document-file flow to go ahead.
     */
    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The camera-capture flow requests the camera and storage permissions together under
     * REQUEST_CAMERA_STORAGE_PERMISSION.
     */
    @JvmField
    val cameraStoragePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // 等待授权结果的请求
    @JvmField
    var pendingImageCallback: PermissionCallback? = null
    /**
     * This field is written only by requestStoragePermission, and it is cleared in the DOC_FILE
     * branch whatever the outcome.
     */
    @JvmField
    var pendingStorageCallback: PermissionCallback? = null

    /**
     * 处理权限请求结果
     */
    @JvmStatic
    fun onRequestPermissionsResult(
        activity: OrderGarbageDisposalServiceActivity,
        requestCode: Int,
        grantResults: IntArray
    ) {
        // There is no else branch, so a result with any other request code is dropped here.
        when (requestCode) {
            // A denial here reaches the activity only when no rationale would be shown, which
            // usually means the user chose not to be asked again.
            CAMERA_PERMISSION_REQUEST_CODE -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    activity.openCamera()
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *cameraImagePermissions)) {
                        activity.onCameraPermissionDenied()
                    }
                }
            }

            GALLERY_IMAGE_PERMISSION_REQUEST_CODE -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // onGranted() runs the action stored in requestImagePermission, using the
                    // operation captured when the request was made.
                    pendingImageCallback?.onGranted()
                } else {
                    // A denial with no rationale calls onDocPermissionDenied, and a denial that
                    // still allows a rationale calls onAlbumPermissionDenied.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *imagePermissions)) {
                        activity.onDocPermissionDenied()
                    } else {
                        activity.onAlbumPermissionDenied()
                    }
                }
                // Clearing the field after every outcome keeps an old operation from running on a
                // later, unrelated grant.
                pendingImageCallback = null
            }

            // When granted, the stored storage callback runs with its captured operation. When
            // denied, one of two handlers is chosen by the rationale check.
            DOC_FILE_PERMISSION_REQUEST_CODE -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    pendingStorageCallback?.onGranted()
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *storagePermissions)) {
                        activity.onStoragePermissionDenied()
                    } else {
                        activity.onGalleryPermissionDenied()
                    }
                }
                // The storage callback is dropped after both a grant and a denial.
                pendingStorageCallback = null
            }

            // A grant opens camera capture. A denial calls onCameraDenied only when no rationale
            // would be shown; otherwise nothing happens.
            REQUEST_CAMERA_STORAGE_PERMISSION -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    activity.openCameraCapture()
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *cameraStoragePermissions)) {
                        activity.onCameraDenied()
                    }
                }
            }
        }
    }

    /**
     * 请求相机+图片权限
     */
    @JvmStatic
    fun requestCameraImagePermissions(
        activity: OrderGarbageDisposalServiceActivity
    ) {
        // When the permissions are already held, the camera opens directly and no request code is
        // used.
        if (PermissionUtils.hasSelfPermissions(activity, *cameraImagePermissions)) {
            activity.openCamera()
        } else {
            ActivityCompat.requestPermissions(
                activity,
                cameraImagePermissions,
                CAMERA_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * 请求图片权限
     */
    @JvmStatic
    fun requestImagePermission(
        activity: OrderGarbageDisposalServiceActivity,
        operation: Int
    ) {
        if (PermissionUtils.hasSelfPermissions(activity, *imagePermissions)) {
            // When the permission is already granted, the picker is called with the operation
            // straight away and nothing is stored.
            activity.pickFileOrGallery(operation)
        } else {
            // The callback captures the activity and the operation so that the grant branch can
            // resume the same action later.
            pendingImageCallback = GarbageDisposalGrantCallback(activity, operation)
            ActivityCompat.requestPermissions(
                activity,
                imagePermissions,
                GALLERY_IMAGE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * 请求存储权限
     */
    @JvmStatic
    fun requestStoragePermission(
        activity: OrderGarbageDisposalServiceActivity,
        operation: Int
    ) {
        if (PermissionUtils.hasSelfPermissions(activity, *storagePermissions)) {
            // When the permissions are already held, the media picker runs directly with the
            // operation.
            activity.pickMedia(operation)
        } else {
            // This callback replaces any storage callback still waiting for a result.
            pendingStorageCallback = GarbageDisposalDenyCallback(activity, operation)
            ActivityCompat.requestPermissions(
                activity,
                storagePermissions,
                DOC_FILE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * 请求相机+存储权限
     */
    @JvmStatic
    fun requestCameraStoragePermissions(
        activity: OrderGarbageDisposalServiceActivity
    ) {
        // When the permissions are held, camera capture starts at once; otherwise the combined
        // request goes out under code 20.
        if (PermissionUtils.hasSelfPermissions(activity, *cameraStoragePermissions)) {
            activity.openCameraCapture()
        } else {
            ActivityCompat.requestPermissions(
                activity,
                cameraStoragePermissions,
                REQUEST_CAMERA_STORAGE_PERMISSION
            )
        }
    }
}
