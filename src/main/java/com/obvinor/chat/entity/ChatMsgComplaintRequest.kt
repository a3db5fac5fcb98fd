/*
 * Complaint payload where msgId and afficheId are nullable and reportReource defaults to
 * "android".
 */
package com.obvinor.chat.entity

data class ChatMsgComplaintRequest(
    val type: Int,
    val groupId: String,
    val msgId: String?,
    val afficheId: String?,
    val content: String,
    val reportReource: String = "android",
    val reportType: Int,
    val attachments: List<FileVo>
)
