/*
 * Holds a send-call result with every field nullable; userIndex is a String here, not an Int.
 */
package com.draravo.calling.entity

data class CallSendCallResultEntity(
    val accountId: String?,
    val userId: String?,
    val userIndex: String?,

    val customContent : ArrayList<CallSendCallCustomContentEntity>?,
    val inviteUser : ArrayList<CallInviteUserEntity>?,
    val valid : Boolean?,
)
