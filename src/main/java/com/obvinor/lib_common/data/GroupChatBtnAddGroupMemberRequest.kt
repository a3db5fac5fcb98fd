/*
 * Request to add members to a group; opType defaults to null.
 */
package com.obvinor.lib_common.data

data class GroupChatBtnAddGroupMemberRequest(
    val bizId: String?,
    val groupId: Int,
    val addList: List<GroupChatBtnAddMemberListRequest>?,
    val opType: Int? = null, //操作类型
)
