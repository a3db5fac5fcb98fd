/*
 * Copies the payload of a successful permission result into the view model's permissionState.
 */
package com.draravo.principal.viewmodel

/**
 * [代码作用] 更新用户权限信息
 *
 */
internal fun userPermissionUpdater(
    viewModel: MainViewModel,
    value: app.chat.state.FlowResult.Success<com.obvinor.lib_common.data.UserPermissionResponse>
) {
    viewModel.permissionState.value = value.news.data
}
