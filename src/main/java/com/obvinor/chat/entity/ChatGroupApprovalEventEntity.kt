/*
 * Immutable value holder with seven fields, of which only fromUsername accepts null.
 */
package com.obvinor.chat.entity

data class ChatGroupApprovalEventEntity(
    val eventId: Long,
    val fromUsername: String?,
    val gid: Long,
    val eventType: Int,
    val returnCode: Int,
    val createTime: Long,
    val fromUserAppKey: String
)
