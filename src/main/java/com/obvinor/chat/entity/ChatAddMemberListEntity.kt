package com.obvinor.chat.entity

/**
 * 群聊成员信息
 */
data class ChatAddMemberListEntity(
    val flag:Int,
    val userId:String?,
    val userType:String?,
    val user:ChatGroupUserInfoEntity,
    val groupNickName:String?,
    val groupAvatar:String?
)
