/*
 * Builds a ChatNewLocationHistoryMessageReqEntity from the group id, a fixed "1000" and the begin
 * time, then sends it through the chat API's getMessageHistoryDown call.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.entity.ChatNewLocationHistoryMessageReqEntity
import app.chat.api.ApiServices

suspend fun ChatViewModel.FetchLatestLocationHistoryRequest(
    groupId: String,
    beginTime: String
) = ApiServices.chatApi.getMessageHistoryDown(
    ChatNewLocationHistoryMessageReqEntity(
        groupId,
        "1000",
        beginTime
    )
)
