package com.obvinor.chat.entity

/**
 * @about：自定义消息扩展属性
 * **/
data class ChatCustomExtraEntity(
    val eventType: String?,
    val eventID: String?,
    val gid: String?,
    val groupName: String?,
    val content: ChatCustomSendUserEntity
)
