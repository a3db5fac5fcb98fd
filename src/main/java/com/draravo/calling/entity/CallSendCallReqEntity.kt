/*
 * Holds a send-call request with caller identity, channel, custom content and invitees, all
 * non-null.
 */
package com.draravo.calling.entity

data class CallSendCallReqEntity(
    val accountId: String,
    val groupId: String,
    val userId: String,
    val userIndex: Int,
    val channelId: String,
    val customContent : ArrayList<CallSendCallCustomContentEntity>,
    val inviteUser : ArrayList<CallInviteUserEntity>,
)
