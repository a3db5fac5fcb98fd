/*
 * Pairs a mutable unread count, starting at zero, with an optional ship voyage list that defaults
 * to null.
 */
package com.obvinor.chat.entity

data class ChatSegmentResponse(
    var unreadCount: Int = 0,
    val shipVoyageList: ArrayList<ChatShipPortVo>? = null
)
