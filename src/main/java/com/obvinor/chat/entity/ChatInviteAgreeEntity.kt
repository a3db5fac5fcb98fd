/*
 * Invite acceptance data made of three non-null strings: account id, group avatar and user id.
 */
package com.obvinor.chat.entity

data class ChatInviteAgreeEntity(
    val accountId : String,
    val groupAvatar : String,
    val userId : String,
)
