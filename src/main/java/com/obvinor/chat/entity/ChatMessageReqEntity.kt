package com.obvinor.chat.entity

/**
 * @description 聊天消息请求
 */
data class ChatMessageReqEntity(
    val endTime: Long,
    val groupId: Long,
    val size: Int
)
