/*
 * Keeps the permission list in a process-wide field backed by a JSON copy in the SP_PERMISSION
 * preferences file. loadPermissions returns the field when it is set and otherwise parses the
 * stored JSON without keeping the result. So until initPermissions or savePermissions runs, each
 * hasPermission call parses the JSON again. savePermissions writes both copies and
 * clearPermissionCache empties both.
 */
package app.chat2

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import app.common.getStringById
import com.draravo.lib_common.R
import com.google.gson.reflect.TypeToken
import com.obvinor.lib_common.data.UserPermissionEntity

/**
 * 员工权限缓存：接口返回的权限列表保存在内存和本地，按 permissionKey 判断权限
 */
object PermissionManager {

    private const val SP_NAME = "SP_PERMISSION"
    private const val KEY_PERMISSIONS = "SP_PERMISSION_LIST"

    private var permissions: List<UserPermissionEntity>? = null

    @JvmStatic
    val instance: PermissionManager get() = this

    /**
     * 从本地缓存恢复权限列表
     */
    @JvmStatic
    fun initPermissions() {
        permissions = loadPermissions()
    }

    @JvmStatic
    fun savePermissions(list: List<UserPermissionEntity>?) {
        permissions = list
        // Null is stored as "[]". After saving null the field is null, so later reads parse an
        // empty list; hasPermission gives false either way.
        SPUtils.getInstance(SP_NAME).put(KEY_PERMISSIONS, GsonUtils.toJson(list ?: emptyList<UserPermissionEntity>()))
    }

    @JvmStatic
    fun loadPermissions(): List<UserPermissionEntity>? {
        permissions?.let { return it }
        val json = SPUtils.getInstance(SP_NAME).getString(KEY_PERMISSIONS, "")
        // Nothing is stored yet, so null is returned, which hasPermission treats as holding no
        // permissions.
        if (json.isNullOrEmpty()) return null
        return GsonUtils.fromJson<List<UserPermissionEntity>>(json, object : TypeToken<List<UserPermissionEntity>>() {}.type)
    }

    /**
     * @param showToast 没有权限时提示
     */
    @JvmStatic
    @JvmOverloads
    fun hasPermission(key: String, showToast: Boolean = false): Boolean {
        // The key must match permissionKey exactly. A null list, an empty list or no match all
        // give false.
        val granted = loadPermissions()?.any { it.permissionKey == key } == true
        if (!granted && showToast) {
            ToastUtils.showShort(getStringById(R.string.common_text_no_permission))
        }
        return granted
    }

    @JvmStatic
    fun clearPermissionCache() {
        permissions = null
        // Both copies are cleared, so the next load finds nothing and returns null.
        SPUtils.getInstance(SP_NAME).remove(KEY_PERMISSIONS)
    }
}
