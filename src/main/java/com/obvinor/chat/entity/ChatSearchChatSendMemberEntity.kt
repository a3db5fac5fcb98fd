/*
 * Describes a message sender by account, company, and separate general and group nicknames and
 * avatars; every field may be null.
 */
package com.obvinor.chat.entity

data class ChatSearchChatSendMemberEntity(
    val userId: String?,
    val nickName: String?,
    val avatar: String?,
    val groupNickName: String?,
    val groupAvatar: String?,
    val accountId: String?,
    val accountType: String?,
    val companyName: String?
)
