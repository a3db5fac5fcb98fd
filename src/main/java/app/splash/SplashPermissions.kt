package app.splash

import android.Manifest
import permissions.dispatcher.PermissionUtils
import com.draravo.principal.ui.activity.SplashActivity

/**
 * [SplashActivity] 请求的所需权限列表
 */
private val REQUIRED_PERMISSIONS = arrayOf(
    Manifest.permission.READ_PHONE_STATE,
)

/**
 * 处理权限请求结果
 *
 * - 请求码为 0 时处理此回调
 * - 全部授予：调用 onPermissionSkipped
 * - 未全部授予：按 shouldShowRationale 的结果调用 retryRouting 或 recordPermissionTimeAndRoute
 *
 * @param activity SplashActivity 实例
 * @param requestCode 请求码
 * @param grantResults 权限授予结果数组
 */
fun handlePermissionResult(activity: SplashActivity, requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored.
    if (requestCode == 0) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            activity.onPermissionSkipped()
        } else {
            // If no rationale is due, routing is retried; otherwise the request time is recorded
            // before routing.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *REQUIRED_PERMISSIONS)) {
                activity.retryRouting()
            } else {
                activity.recordPermissionTimeAndRoute()
            }
        }
    }
}
