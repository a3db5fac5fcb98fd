package com.obvinor.lib_common.data

/**
 * flag is a non-null Int here, unlike the String flag in member responses.
 */
data class GroupChatBtnAddMemberListRequest(
    val flag:Int,
    val userId: String?,
    val userType:String?,
    val user:GroupChatBtnUserInfoRequest,
    val groupNickName:String?,
    val groupAvatar:String?
)
