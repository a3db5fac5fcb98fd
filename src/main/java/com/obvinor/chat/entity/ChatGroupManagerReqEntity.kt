package com.obvinor.chat.entity

/**
 * 删除、设置某群成员的管理员的body
 */
data class ChatGroupManagerReqEntity(
    val groupId:String,//群ID
    val userId:String,//用户ID
)
