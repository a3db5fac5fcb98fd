package com.obvinor.chat.entity

/**
 * description 请求禁言参数
 */
data class ChatGroupMemberMuteReqEntity(val groupId: Long, val userList: ArrayList<ChatGroupUserInfoEntity>)
