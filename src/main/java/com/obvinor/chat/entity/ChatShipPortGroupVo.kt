package com.obvinor.chat.entity

import java.io.Serializable

/**
 * One group of the chat list (ChatGroupResponse.groupList): the group, its unread count and, for
 * service groups, the order, quote or inquiry state shown beside it.
 * groupType "3" is a multiparty group. showType: 1 quote group, 2 inquiry group, 3 to 5 order or
 * entrust groups.
 */
data class ChatShipPortGroupVo(
    val groupId: String? = null,
    val groupName: String? = null,
    val groupType: String? = null,
    val showType: Int = 0,
    val companyName: String? = null,
    val inquiryName: String? = null,
    val segmentCode: String? = null,
    val isHistory: Boolean? = null,
    val quotaStatus: Int = 0,
    val inquiryStatus: Int = 0,
    val orderStatus: Int = 0,
    var unreadCount: Int = 0,
    val members: ArrayList<ChatGroupMembersEntity>? = null,
) : Serializable
