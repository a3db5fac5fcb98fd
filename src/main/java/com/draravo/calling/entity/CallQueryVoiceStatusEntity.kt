/*
 * Holds a voice call status record with its operator and target member list, every field nullable.
 */
package com.draravo.calling.entity

data class CallQueryVoiceStatusEntity(
    val channelId: String?,
    val dateCreate: String?,
    val groupId: String?,
    val id: String?,
    val status: Int?,
    val voiceId: String?,
    val operator: CallQueryVoiceStatusOperatorEntity?,
    val targetMembers: ArrayList<CallQueryVoiceStatusTargetMembersEntity>?,
)
