/*
 * Response holding a mutable unread count, zero by default, and a nullable ship list.
 */
package com.obvinor.chat.entity

data class ChatGroupQueryResponse (
    var unreadCount: Int = 0,
    val shipList: ArrayList<ChatShipVo>? = null,
)
