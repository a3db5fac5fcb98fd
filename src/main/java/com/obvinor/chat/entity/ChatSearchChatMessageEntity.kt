/*
 * Holds one chat message's id, type, time, body and sender; every field is nullable.
 */
package com.obvinor.chat.entity

data class ChatSearchChatMessageEntity(
    val id: String?,
    val msg_type: String?,
    val msg_ctime: String?,
    val msgid: String?,
    val msg_body: String?,
    val sendMember: ChatSearchChatSendMemberEntity?
)
