package com.obvinor.chat.entity

/**
 * 邀请好友进入群聊传入的参数
 */
data class ChatAddGroupMemberRequestEntity(
    val bizId: String?,
    val groupId: Int,
    val addList:List<ChatAddMemberListEntity>?,
    val opType:Int?=null
)
