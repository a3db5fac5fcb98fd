/*
 * Holds one record of user, group and account fields as an immutable value with generated
 * equality, copy and toString.
 */
package com.obvinor.chat.entity

/**
 * Every property accepts null; omitted arguments default to empty strings, except flag to zero and
 * userType to null.
 */
data class ChatMessageFromMemberEntity(
    val avatar: String? = "",
    val flag: Int? = 0,
    val id: String? = "",
    val nickName: String? = "",
    val userId: String? = "",
    val userName: String? = "",
    val userType: Int? = null,
    val groupId: String? = "",
    val dateCreate: String? = "",
    val groupNickName: String? = "",
    val groupAvatar: String? = "",
    val accountId: String? = "",
    val accountType: String? = "",
    val companyName: String? = ""
)
