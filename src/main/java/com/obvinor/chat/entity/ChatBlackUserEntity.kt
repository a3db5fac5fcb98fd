/*
 * Holds a user id and two nullable flags, both defaulting to false.
 */
package com.obvinor.chat.entity

data class ChatBlackUserEntity(
    val isBlack: Boolean? = false,
    val userId: String?,
    val isActivate: Boolean? = false,
)
