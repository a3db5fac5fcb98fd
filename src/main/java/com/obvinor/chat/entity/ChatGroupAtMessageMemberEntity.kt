/*
 * Value holder where groupMemberInfo may be null and isHideMemberInfo is the sole reassignable
 * field.
 */
package com.obvinor.chat.entity

data class ChatGroupAtMessageMemberEntity(
    val memberType: Int,
    val name: String,
    val userId: String,
    val groupMemberInfo: ChatGroupMembersEntity?,
    var isHideMemberInfo: Boolean,
    val isMultipartyGroup:Boolean
)
