/*
 * Holds one chat content result: message id, type, body, two Long time fields, an optional sender
 * and message, and a group type.
 */
package com.obvinor.chat.entity

data class ChatSearChChatContentEntity(
    val id: String?,
    val msg_type: String?,
    val msg_ctime: Long,
    val msgid: String?,
    val msg_body: String?,
    val sendMember: ChatSearchChatSendMemberEntity?,
    val message: ChatSearchChatMessageEntity?,
    val groupType: String?,
    val create_time: Long
)
