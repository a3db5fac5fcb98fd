/*
 * Pairs an account id and a user id, either of which may be null.
 */
package com.obvinor.chat.entity

data class ChatInviteRequestUserId(
    val accountId: String?,
    val userId: String?
)
