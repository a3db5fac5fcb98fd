package com.obvinor.chat.entity

/**
 * @about：创建多人群聊 实体类
 * */
data class ChatCreateMultipartyGroupReqEntity(
    val groupName: String,
    val parentId: String,
    val segmentCode: String,
    val segmentId: String,
    val shipId: String,
    val memberList: ArrayList<ChatCreateGroupMemberListReqEntity>
)
