/*
 * Takes user permission responses, stores the permission list in PermissionManager, and then
 * passes the same list to MainActivity's permission dialog.
 */
package com.draravo.principal.ui.activity

import com.obvinor.lib_common.data.UserPermissionResponse
import kotlinx.coroutines.flow.FlowCollector
import app.chat2.PermissionManager

/**
 * 权限信息收集器
 */
class UserPermissionCollector(
    private val activity: MainActivity
) : FlowCollector<UserPermissionResponse?> {
    override suspend fun emit(response: UserPermissionResponse?) {
        // 处理权限数据
        handlePermissions(response)
    }

    /**
     * 处理权限数据
     * 权限数据存储逻辑
     */
    private fun handlePermissions(response: UserPermissionResponse?) {
        // A null response or a null permissions list skips both steps, so nothing is saved and no
        // dialog appears.
        if (response == null || response.permissions == null) {
            return
        }

        // 保存权限数据到 PermissionManager
        PermissionManager.savePermissions(response.permissions)

        // 更新 MainActivity 的权限
        activity.showPermissionDialog(response.permissions)
    }
}
