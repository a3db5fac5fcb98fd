/*
 * Holds one located message with message lists above and below it; only downMsgList cannot be
 * null.
 */
package com.obvinor.chat.entity

data class ChatLocationHistoryMessageRepEntity(
    val upMsgList: ArrayList<ChatMessageRecordEntity>?,
    val message: ChatMessageRecordEntity?,
    val downMsgList: ArrayList<ChatMessageRecordEntity>
)
