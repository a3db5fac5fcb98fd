/*
 * One page of message records plus paging counters: current, pages, size and total.
 */
package com.obvinor.chat.entity

data class ChatLocalMessageHistoryEntity(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val data: ArrayList<ChatMessageRecordEntity>?
)
