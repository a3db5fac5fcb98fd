package com.obvinor.chat.entity

/**
 * @about：创建多人群聊 成员列表
 * */
data class ChatCreateGroupMemberListReqEntity(
    val accountId: String?,
    val accountType: String?,
    val groupAvatar: String?,
    val groupNickName: String?,
    val userAvatar: String?,
    val userId: String?,
    val userName: String?
)
