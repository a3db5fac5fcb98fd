/*
 * Holds the same join fields as CallJoinVoiceReqEntity, but any of them may be null.
 */
package com.draravo.calling.entity

data class CallJoinVoiceEntity(val accountId: String?,
    val channelId: String?,
    val groupId: String?,
    val userId: String?,
    val userIndex: Int?)
