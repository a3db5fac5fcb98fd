/*
 * Holds a group member's display fields as nullable strings, each defaulting to an empty string,
 * so any of them may be omitted.
 */
package com.obvinor.chat.entity

data class ChatGroupMemberVo(
    val avatar: String? = "",
    val groupAvatar: String? = "",
    val nickName: String? = "",
    val userId: String? = "",
    val flag: String? = "",
    val userType: String? = "",
    val groupNickName: String? = "",
    val accountType: String? = "",
)
