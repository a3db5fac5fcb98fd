/*
 * Gathers one member's profile, contact, role and group fields into a single data class, some of
 * whose flags can change after construction.
 */
package com.obvinor.chat.entity

/**
 * The var properties isSelect, isExist, accountId, isMultipartyGroup and isHideMemberInfo are in
 * the primary constructor, so changing them changes equals and hashCode. Only isHideMemberInfo has
 * a default.
 */
data class ChatChooseMemberEntity(
    val bizEmails: String?,
    val businessEmail: String?,
    val companyEmail: String?,
    val companyName: String?,
    val companyShortName: String?,
    val givenName: String?,
    val id: String?,
    val loginName: String?,
    val nickName: String?,
    val photo: String?,
    val realName: String?,
    val superAdmin: Boolean,
    val userAccountId: String?,
    val userName: String?,
    val contactMethods: ChatContactMethodsEntity?,
    val roles: ChatMemberRolesEntity?,
    var isSelect: Boolean,
    var isExist: Boolean,

    var accountId: String?,
    val accountType: String?,
    val userId: String?,
    val userAvatar: String?,
    val confirmStatus: Int,
    val userType: String?,
    val groupNickName: String?,
    val groupAvatar: String?,
    var isMultipartyGroup: Boolean,
    var isHideMemberInfo: Boolean = false
)
