/*
 * Holds a nullable group member plus mutable flags; only the hide-member-info flag has no default
 * and must be passed.
 */
package com.obvinor.chat.entity

data class ChatGroupMemberListEntity(
    val member: ChatGroupMembersEntity?,// 群成员
    var isCheck: Boolean = false,// 是否选中
    var isHideMemberInfo: Boolean,// 是否隐藏成员信息
    var isMultipartyGroup: Boolean = false// 是否多方群组
)
