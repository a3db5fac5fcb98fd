/*
 * Wraps a paged chat-content search into a request and returns the chat API's result, suspending
 * until it arrives.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatPageReqEntity
import com.obvinor.chat.entity.ChatSearchChatContentReqEntity
import com.obvinor.chat.entity.ChatSearchChatContentResultEntity
import com.obvinor.lib_common.data.BaseResult
import java.util.Locale

suspend fun searchChatContent(
    currentPage: Int,
    size: Int,
    content: String,
    searchType: Int,
    groupId: String
): BaseResult<ChatSearchChatContentResultEntity?> {
    val chatPageReqEntity = ChatPageReqEntity(currentPage, size)
    val chatSearchChatContentReqEntity = ChatSearchChatContentReqEntity(content.lowercase(Locale.ROOT),searchType,groupId,chatPageReqEntity)
    return ApiServices.chatApi.searchChatContent(chatSearchChatContentReqEntity)
}
