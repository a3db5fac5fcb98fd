/*
 * Pairs a numeric group id with two nullable user id strings.
 */
package com.obvinor.chat.entity

data class ChatChangeGroupAdminReqEntity(
    val groupId: Long,
    val receiveId: String?,
    val transferId: String?
)
