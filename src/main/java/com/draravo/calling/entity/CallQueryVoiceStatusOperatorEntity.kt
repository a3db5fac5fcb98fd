/*
 * Operator entry of a voice status record, with the same fields as each target member.
 */
package com.draravo.calling.entity

data class CallQueryVoiceStatusOperatorEntity(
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
