/*
 * Sends a staff permission check for one user account id to the common service and returns the raw
 * result.
 */
package com.draravo.principal.viewmodel

/**
 * 获取用户权限数据
 */
internal suspend fun userPermissionFetcher(userAccountId: String): com.obvinor.lib_common.data.BaseResult<com.obvinor.lib_common.data.UserPermissionResponse> {
    val request = com.obvinor.lib_common.data.UserPermissionRequest(userAccountId)
    return app.api.ServiceLocator.getCommonService().validateStaffPermission(request)
}
