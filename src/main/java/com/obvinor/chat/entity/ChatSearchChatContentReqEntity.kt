/*
 * Holds the search text, integer search type, group id and paging for a chat content search.
 */
package com.obvinor.chat.entity

data class ChatSearchChatContentReqEntity(
    val content: String,
    val searchType: Int,
    val groupId: String,
    val page: ChatPageReqEntity,
)
