/*
 * Holds one page of chat content results, with total, current page, page size and page count.
 */
package com.obvinor.chat.entity

data class ChatSearchChatContentResultEntity(
    val total: Int,
    val current: Int,
    val size: Int,
    val pages: Int,
    val data: ArrayList<ChatSearChChatContentEntity>
)
