/*
 * Asks the chat API to delete one message from a group and returns the BaseResult of that request.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatDeleteMessageReqEntity
import com.obvinor.lib_common.data.BaseResult

suspend fun deleteChatMessage(
    msgId: String,
    groupId: String
): BaseResult<Boolean> {
    val entity = ChatDeleteMessageReqEntity(msgId, groupId)
    return ApiServices.chatApi.deleteMessage(entity)
}
