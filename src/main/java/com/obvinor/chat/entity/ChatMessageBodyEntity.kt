package com.obvinor.chat.entity

/**
 * 定义消息的 body 类
 */
data class ChatMessageBodyEntity(
    val extras: ChatMessageHistoryExtrasEntity?,
    val mediaUrl: String?,
    val mediaId: String?
)
