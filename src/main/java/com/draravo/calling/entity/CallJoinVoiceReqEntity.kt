/*
 * Non-null counterpart of CallJoinVoiceEntity with the same five fields.
 */
package com.draravo.calling.entity

data class CallJoinVoiceReqEntity(val accountId: String,
    val channelId: String,
    val groupId: String,
    val userId: String,
    val userIndex: Int)
