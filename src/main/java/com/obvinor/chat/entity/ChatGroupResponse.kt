/*
 * Response with a mutable unread count, a nullable group list, and two flags that default to
 * false.
 */
package com.obvinor.chat.entity

data class ChatGroupResponse (
    var unreadCount: Int = 0,
    val groupList: ArrayList<ChatShipPortGroupVo>? = null,
    val createSelfBuild: Boolean = false,
    val ifBlacklistUser: Boolean = false,
)
