/*
 * Suspends while the chat API confirms a group invite, then returns the API's BaseResult to the
 * caller as is.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatInviteConfirmReqEntity
import com.obvinor.lib_common.data.BaseResult

internal suspend fun sendInviteConfirm(bean: ChatInviteConfirmReqEntity): BaseResult<Boolean> {
    return ApiServices.chatApi.confirmGroupInvite(bean)
}
