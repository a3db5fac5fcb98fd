package com.obvinor.chat.entity

/**
 * @description 系统消息内容
 */
data class ChatMessageSystemContentEntity(
    val descMsgCN: String?,
    val descMsgEN: String?
)
