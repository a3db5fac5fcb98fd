package com.obvinor.chat.entity

/**
 * 设置管理员结果类
 */
data class ChatGroupManagerInfoEntity(
    val memberInfo: ChatGroupMembersEntity?,//群成员信息
    val type: Int//结果类型
)
