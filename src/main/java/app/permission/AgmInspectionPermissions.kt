/*
 * Runs the runtime-permission flows for OrderAgmInspectionServiceActivity. Each request method
 * first checks whether the permissions are already held and, if so, calls the activity action at
 * once. Otherwise it asks the system with a request code unique to that flow. The activity must
 * forward its permission results to onRequestPermissionsResult, which maps the code back to its
 * flow and then either proceeds or calls one of the activity's denial handlers. The album and
 * storage flows keep their operation argument across the system dialog by storing a callback in a
 * static field, so a second request made before the first result arrives replaces the first.
 */
package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.draravo.order.ui.activity.OrderAgmInspectionServiceActivity
import app.permission.PermissionCallback
import permissions.dispatcher.PermissionUtils

/**
 * AGM检验服务页权限管理工具
 */
object AgmInspectionPermissions {

    // 权限请求码
    private const val CAMERA_PERMISSION_REQUEST_CODE = 1
    /**
     * The result handler tells flows apart only by these codes, so codes 1 to 4 must stay
     * distinct.
     */
    private const val ALBUM_PERMISSION_REQUEST_CODE = 2
    private const val STORAGE_PERMISSION_REQUEST_CODE = 3
    private const val REQUEST_CAMERA_AGAIN = 4

    // 权限列表
    @JvmField
    val cameraImagePermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * The album flow uses this same array both to make the request and to check for a rationale
     * after a denial.
     */
    @JvmField
    val imagePermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * Two storage permissions are requested together, and a grant requires both of them.
     */
    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * This set is used only by the legacy camera flow, under the REQUEST_CAMERA_AGAIN code.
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
     * This field is set only by requestStoragePermission, and the STORAGE branch below reads it
     * and then clears it.
     */
    @JvmField
    var pendingStorageCallback: PermissionCallback? = null

    /**
     * 处理权限请求结果
     */
    @JvmStatic
    fun onRequestPermissionsResult(
        activity: OrderAgmInspectionServiceActivity,
        requestCode: Int,
        grantResults: IntArray
    ) {
        // The when has no else branch, so any request code not listed here is ignored.
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                // verifyPermissions succeeds only when every entry in grantResults is a grant, so
                // a partial grant counts as a denial.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    activity.openCamera()
                } else {
                    // When the rationale is not shown right after a denial, the user has usually
                    // chosen not to be asked again, so the activity is told. A plain denial in
                    // this camera flow does nothing.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *cameraImagePermissions)) {
                        activity.onCameraPermissionDenied()
                    }
                }
            }

            // When granted, the stored callback runs with the operation it captured. When denied,
            // the activity gets one of two handlers depending on whether a rationale would be
            // shown.
            ALBUM_PERMISSION_REQUEST_CODE -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    pendingImageCallback?.onGranted()
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *imagePermissions)) {
                        activity.onAlbumPermissionDeniedForMultiple()
                    } else {
                        activity.onAlbumPermissionDenied()
                    }
                }
                // The callback is cleared after every outcome so that an old callback cannot fire
                // on a later result.
                pendingImageCallback = null
            }

            // This branch mirrors the album branch, but it uses the storage permissions and the
            // storage callback.
            STORAGE_PERMISSION_REQUEST_CODE -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    pendingStorageCallback?.onGranted()
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *storagePermissions)) {
                        activity.onDocPermissionDenied()
                    } else {
                        activity.onStoragePermissionDenied()
                    }
                }
                // As in the album branch, the field is cleared after both a grant and a denial.
                pendingStorageCallback = null
            }

            // A grant here opens the legacy camera. A denial calls onCameraDeniedAgain only when
            // no rationale would be shown.
            REQUEST_CAMERA_AGAIN -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    activity.openCameraLegacy()
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *cameraStoragePermissions)) {
                        activity.onCameraDeniedAgain()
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
        activity: OrderAgmInspectionServiceActivity
    ) {
        // When the permissions are already held, the camera opens right away and no result
        // callback is involved.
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
        activity: OrderAgmInspectionServiceActivity,
        operation: Int
    ) {
        // When the permission is already held, the activity is called directly with the operation
        // and no callback is stored.
        if (PermissionUtils.hasSelfPermissions(activity, *imagePermissions)) {
            activity.onCameraSourceSelected(operation)
        } else {
            // The callback must be stored before the request, because the grant arrives later
            // through onRequestPermissionsResult with only the request code.
            pendingImageCallback = AgmInspectionGrantCallback(activity, operation)
            ActivityCompat.requestPermissions(
                activity,
                imagePermissions,
                ALBUM_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * 请求存储权限
     */
    @JvmStatic
    fun requestStoragePermission(
        activity: OrderAgmInspectionServiceActivity,
        operation: Int
    ) {
        if (PermissionUtils.hasSelfPermissions(activity, *storagePermissions)) {
            activity.onAlbumSourceSelected(operation)
        } else {
            // The callback is built from the activity and the operation, and it replaces any
            // storage callback still pending.
            pendingStorageCallback = AgmInspectionDenyCallback(activity, operation)
            ActivityCompat.requestPermissions(
                activity,
                storagePermissions,
                STORAGE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * 请求相机+存储权限
     */
    @JvmStatic
    fun requestCameraStoragePermissions(
        activity: OrderAgmInspectionServiceActivity
    ) {
        // When the permissions are held, the legacy camera opens; otherwise the request uses the
        // REQUEST_CAMERA_AGAIN code.
        if (PermissionUtils.hasSelfPermissions(activity, *cameraStoragePermissions)) {
            activity.openCameraLegacy()
        } else {
            ActivityCompat.requestPermissions(
                activity,
                cameraStoragePermissions,
                REQUEST_CAMERA_AGAIN
            )
        }
    }
}
