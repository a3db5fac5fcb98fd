package com.obvinor.chat.entity

/**
 * A member mentioned in a text message: name shown after "@", avatar and user id.
 */
data class ChatAtLIstEntity(
    val nickName: String?,
    val avatar: String,
    val username: String
)
