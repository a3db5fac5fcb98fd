package com.obvinor.lib_common.data

/**
 * Omitted arguments default to an empty string, but an explicit null is still accepted.
 */
data class GroupChatMemberResponse(
    val avatar: String? = "",
    val groupAvatar: String? = "",
    val nickName: String? = "",
    val userId: String? = "",
    val flag: String? = "",
    val userType: String? = "",
    val groupNickName: String? = "",
    val accountType: String? = "",
)
