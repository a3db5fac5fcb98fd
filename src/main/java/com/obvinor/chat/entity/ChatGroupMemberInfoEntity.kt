package com.obvinor.chat.entity

/**
 * 群成员结果实体类
 */
data class ChatGroupMemberInfoEntity(
    val memberInfo: ChatGroupMembersEntity?,//群成员信息
    val type: Int//结果类型
)
