/*
 * Shows a floating explanation card near the top of the screen for a runtime permission, and
 * records per-type request outcomes in default preferences. showPermissionTip resolves the
 * permission set for a type string. It stops early if all of them are granted or the stored status
 * is permanently rejected. Otherwise it replaces any visible card with a freshly inflated one. The
 * object keeps one binding, window manager and isShowing flag, so at most one card is tracked and
 * dismissTip removes whichever is current.
 */
package app.chat2

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.util.MainHandler
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonLayoutPermissionDescriptionBinding
import permissions.dispatcher.PermissionUtils

object PermissionTipOverlay {
    private var binding: CommonLayoutPermissionDescriptionBinding? = null
    private var windowManager: WindowManager? = null
    private var isShowing: Boolean = false

    fun showPermissionTip(mContext : Context, permissionType: String) {
        // Storage maps to READ_MEDIA_IMAGES alone on API 33 and above, and to read plus write
        // external storage below that.
        val permissions = when (permissionType) {
            "TYPE_PERMISSION_STORAGE" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }

            "TYPE_PERMISSION_CAMERA" -> arrayOf(Manifest.permission.CAMERA)
            "TYPE_PERMISSION_LOCATION" -> arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )

            "TYPE_PERMISSION_VOICE" -> arrayOf(Manifest.permission.RECORD_AUDIO)
            else -> arrayOf("")
        }
        // The card is skipped only when every listed permission is already granted.
        if (PermissionUtils.hasSelfPermissions(mContext, *permissions)) {
            return
        }

        // Once a type is stored as permanently rejected, the card no longer appears for it until
        // setPermissionStatus stores another value.
        if (getPermissionStatus(permissionType) == PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED) {
            return
        }

        // Removal runs inline, before the binding is replaced.
        if (isShowing) {
            dismissTip()
        }
        binding = CommonLayoutPermissionDescriptionBinding.inflate(LayoutInflater.from(mContext))
        // An unrecognized type matches no branch, so the card keeps the inflated layout's default
        // title and content.
        when (permissionType) {
            "TYPE_PERMISSION_STORAGE" -> {
                binding?.tvTitle?.text = mContext.getString(R.string.common_text_storage_permission_instructions)
                binding?.tvContent?.text = mContext.getString(R.string.common_text_storage_permission_instructions_content)
            }

            "TYPE_PERMISSION_CAMERA" -> {
                binding?.tvTitle?.text = mContext.getString(R.string.common_text_camera_permission_instructions)
                binding?.tvContent?.text = mContext.getString(R.string.common_text_camera_permission_instructions_content)
            }

            "TYPE_PERMISSION_LOCATION" -> {
                binding?.tvTitle?.text = mContext.getString(R.string.common_text_location_permission_instructions)
                binding?.tvContent?.text = mContext.getString(R.string.common_text_location_permission_instructions_content)
            }

            "TYPE_PERMISSION_VOICE" -> {
                binding?.tvTitle?.text = mContext.getString(R.string.common_text_microphone_permission_instructions)
                binding?.tvContent?.text = mContext.getString(R.string.common_text_microphone_permission_instructions_content)
            }
        }

        binding?.layoutShadow?.setShadowColor(Color.parseColor("#000000"))
        binding?.layoutShadow?.setRadiusAndShadow(
            ConvertUtils.dp2px(8f),
            ConvertUtils.dp2px(7f),
            0.84f
        )

        windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // 创建浮动窗口布局参数
        val params = WindowManager.LayoutParams()
        // Width is the app screen width minus 30dp, which leaves 15dp on each side under
        // horizontal centering; at 1080px and density 3 that is 1080 - 90 = 990px.
        params.width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(30F)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.alpha = 1.0F
        // 设置浮动窗口初始位置：顶部居中，并向下偏移
        params.y = ConvertUtils.dp2px(10F)
        // The binding was just inflated, so its root has no parent yet and is added here.
        if (binding?.root?.parent == null) {
            windowManager?.addView(binding?.root, params)
        }
        isShowing = true
    }

    fun dismissTip() {
        // The flag is cleared first, and the view is removed only while attached, so a second call
        // does nothing.
        isShowing = false
        if (binding?.root?.parent != null && windowManager != null) {
            windowManager!!.removeView(binding?.root)
        }
    }

    fun dismissTipSafely() {
        try {
            // Posting defers the removal to MainHandler instead of running it inline; the catch
            // only covers a failure to post, not errors inside dismissTip.
            MainHandler.getInstance().post(Runnable { this.dismissTip() })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getPermissionStatus(permissionType : String): PermissionStatus {
        // The preferences key is the type string itself; a missing key, or any stored value
        // outside 1 to 3, reads as NOT_APPLY.
        val value = SPUtils.getInstance().getInt(permissionType)
        return when (value) {
            PermissionStatus.PERMISSION_STATUS_NOT_APPLY.value -> PermissionStatus.PERMISSION_STATUS_NOT_APPLY

            PermissionStatus.PERMISSION_STATUS_DENIED.value -> PermissionStatus.PERMISSION_STATUS_DENIED

            PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED.value -> PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED

            else -> PermissionStatus.PERMISSION_STATUS_NOT_APPLY
        }
    }

    fun setPermissionStatus( permissionType : String, status: PermissionStatus) {
        SPUtils.getInstance().put(permissionType, status.value)
    }

    /**
     * These int values are what setPermissionStatus persists, so renumbering them would misread
     * statuses already stored.
     */
    enum class PermissionStatus(val value: Int) {
        /**
         * 权限状态：未申请
         */
        PERMISSION_STATUS_NOT_APPLY(1),

        /**
         * 权限状态：被拒绝，未点击过“不在提示”
         */
        PERMISSION_STATUS_DENIED(2),

        /**
         * 权限状态：已拒绝，且点击过权限被“不再询问”选项
         */
        PERMISSION_STATUS_PERMANENTLY_REJECTED(3)
    }
}
