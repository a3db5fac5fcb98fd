package com.obvinor.lib_common.data

/**
 * unreadCount is mutable after construction, and a null groupList means no list.
 */
data class GroupChatResponse(
    var unreadCount: Int = 0,
    val groupList: ArrayList<GroupChatShipPortResponse>? = null,
    val createSelfBuild: Boolean = false,
    val ifBlacklistUser: Boolean = false, //用户是否黑名单
)
