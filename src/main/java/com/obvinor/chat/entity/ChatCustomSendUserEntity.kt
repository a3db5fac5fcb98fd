/*
 * Holds nullable uid, username and avatar strings for one user.
 */
package com.obvinor.chat.entity

data class ChatCustomSendUserEntity(
    val uid: String?,
    val username: String?,
    val avatar: String?
)
