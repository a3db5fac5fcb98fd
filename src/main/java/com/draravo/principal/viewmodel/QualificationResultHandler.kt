/*
 * Emits a qualification result unless a dialog is shown, passes its audit status to the login
 * service, and marks audit-2 unread records as read.
 */
package com.draravo.principal.viewmodel

/**
 * 处理资格认证结果
 *
 * 根据认证状态更新用户信息和资格标识
 */
internal suspend fun qualificationResultHandler(
    showDialog: Boolean,
    viewModel: MainViewModel,
    successResult: app.chat.state.FlowResult.Success<com.obvinor.lib_common.data.QualificationResultVo>
) {
    // When a dialog is shown, this result is not emitted to agentCheckState.
    if (showDialog) {
        com.blankj.utilcode.util.ActivityUtils.getTopActivity()

    } else {
        viewModel.agentCheckState.emit(successResult)
    }

    val vo = successResult.news.data
    vo?.let { qualificationData ->
        app.chat2.LoginServiceHelper.instance.setLoginState(qualificationData.audit)

        if (qualificationData.audit == 2 && !qualificationData.read) {
            viewModel.markQualificationRead(qualificationData.id)
        }
    }
}
