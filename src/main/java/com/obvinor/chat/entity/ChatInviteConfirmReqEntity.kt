/*
 * Pairs a group id with two nullable lists of entries: affirmed and refused.
 */
package com.obvinor.chat.entity

data class ChatInviteConfirmReqEntity(
    val groupId: Long,
    val affirmUserList: ArrayList<ChatInviteAgreeEntity>?,
    val refuseUserList: ArrayList<ChatInviteAgreeEntity>?
)
