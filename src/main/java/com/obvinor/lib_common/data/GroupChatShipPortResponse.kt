/*
 * Holds one group chat's inquiry, quote, order and group identifiers, statuses, members and
 * display flags in a single data class.
 */
package com.obvinor.lib_common.data

/**
 * Most properties have defaults, but groupName, inquiryName, isHistory, segmentCode and showType
 * have none, so every constructor call must supply them.
 */
data class GroupChatShipPortResponse(
    val inquiryId: String? = "",
    val quoteId: String? = "",
    val orderId: String? = "",
    val groupId: String? = "",
    val affiche: String? = "",
    var unreadCount: Int = 0,
    var groupType: String? = "",
    val quotaStatus: Int? = 0,
    val orderStatus: Int? = 0,
    val inquiryStatus: Int? = 0,
    var members: ArrayList<GroupChatMemberResponse>? = null,
    var companyName: String? = null,
    var groupName: String?,
    val inquiryName: String?,

    val isHistory:Boolean,
    val segmentCode:String?,
    val showType:Int,

    val ifBlacklistUser:Boolean ?= false,

    var autoAddGroup:Boolean? = false
)
