/*
 * Wraps the group id and message id in a ChatMessageReceiptReqEntity and sends it through the chat
 * API's queryReadMembers call.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.entity.ChatMessageReceiptReqEntity
import app.chat.api.ApiServices

suspend fun ChatViewModel.SendReceiptRequest(
    groupId: Long,
    msgId: String
) = ApiServices.chatApi.queryReadMembers(
    ChatMessageReceiptReqEntity(groupId, msgId)
)
