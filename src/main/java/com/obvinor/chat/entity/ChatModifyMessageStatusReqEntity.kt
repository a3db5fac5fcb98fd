/*
 * Pairs a user and optional group with a boolean flag and integer type.
 */
package com.obvinor.chat.entity

data class ChatModifyMessageStatusReqEntity(
    val groupId: String?,
    val modifyStatus: Boolean,
    val modifyType: Int,
    val userId: String
)
