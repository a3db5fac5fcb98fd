package com.obvinor.chat.entity

/**
 * flag and userType are required Ints; callId, forbidden and isHideMemberInfo are mutable, and
 * changing them changes equals and hashCode.
 */
data class ChatGroupMembersEntity(
    val accountId: String?,
    val accountType: String?,
    // 头像
    val avatar: String?,
    val companyName: String?,
    val dateCreate: String?,
    // 职务 1群主，2,普通成员，3，管理员
    val flag: Int,
    // 群组 头像
    val groupAvatar: String?,
    // 群组ID
    val groupId: String?,
    // 群内昵称
    val groupNickName: String?,
    // id 索引
    val id: String?,
    // 昵称
    val nickName: String?,
    // 用户的唯一索引
    val userId: String?,
    // 扩展字段 记录联系人的呼叫电话
    var callId: Int?,
    // 是否被禁言
    var forbidden: Boolean?,
    // 用户类型
    val userType: Int,
    // 是否隐藏成员信息
    var isHideMemberInfo: Boolean = false
)
