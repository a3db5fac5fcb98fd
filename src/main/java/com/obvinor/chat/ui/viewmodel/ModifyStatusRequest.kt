/*
 * Builds a status request from the group id, the flag, the fixed value 1 and the user id passed as
 * it, and returns the chat API's Boolean result.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatModifyMessageStatusReqEntity
import com.obvinor.lib_common.data.BaseResult

suspend inline fun ModifyStatusRequest (groupId: String, modifyStatus: Boolean, it: String): BaseResult<Boolean>{
    val reqEntity = ChatModifyMessageStatusReqEntity(groupId, modifyStatus, 1, it)
    return ApiServices.chatApi.modifyMessageStatus(reqEntity)
}
