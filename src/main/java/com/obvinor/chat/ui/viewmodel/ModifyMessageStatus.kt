/*
 * Builds a status change request from the group, flag and user, then sends it through the chat API
 * and returns the Boolean result.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatModifyMessageStatusReqEntity
import com.obvinor.lib_common.data.BaseResult

internal suspend fun ModifyMessageStatus(
    groupId: String,
    modifyStatus: Boolean,
    userId: String
): BaseResult<Boolean> {
    // The third argument is fixed at 1 for every request.
    val message = ChatModifyMessageStatusReqEntity(
        groupId,
        modifyStatus,
        1,
        userId,
    )
    return ApiServices.chatApi.modifyMessageStatus(message)
}
