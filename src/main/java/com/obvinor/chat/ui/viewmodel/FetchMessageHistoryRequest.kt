/*
 * Sends endTime, groupId and a fixed 20 as a ChatMessageReqEntity through the chat API's
 * getMessageHistory call.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.entity.ChatMessageReqEntity
import app.chat.api.ApiServices

suspend fun ChatViewModel.FetchMessageHistoryRequest(endTime: Long, groupId: Long) =
    ApiServices.chatApi.getMessageHistory(ChatMessageReqEntity(
        endTime, groupId, 20
    ))
