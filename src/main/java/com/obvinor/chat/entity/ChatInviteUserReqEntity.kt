/*
 * Bundles a group id, an inviter user id and a nullable list of requested user-id pairs.
 */
package com.obvinor.chat.entity

data class ChatInviteUserReqEntity(
    val groupId: Long,
    val inviteUserId: String?,
    val requestUserId: ArrayList<ChatInviteRequestUserId>?
)
