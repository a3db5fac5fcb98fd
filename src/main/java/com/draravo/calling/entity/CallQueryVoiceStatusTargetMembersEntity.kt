/*
 * One target member of a voice status record, with times kept as nullable strings.
 */
package com.draravo.calling.entity

data class CallQueryVoiceStatusTargetMembersEntity(
    val accountId: String?,
    val answerTime: String?,
    val dateCreate: String?,
    val endCallTime: String?,
    val flag: Int?,
    val status: Int?,
    val userId: String?,
    val userIndex: Int?,
    val voiceId: String?,
)
