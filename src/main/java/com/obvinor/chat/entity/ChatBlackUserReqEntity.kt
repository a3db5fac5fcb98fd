package com.obvinor.chat.entity

/**
 * Asks whether this user is blocked in the chat.
 */
data class ChatBlackUserReqEntity(
    val userId: String
)
