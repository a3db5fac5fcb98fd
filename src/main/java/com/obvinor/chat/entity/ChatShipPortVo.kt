package com.obvinor.chat.entity

/**
 * One voyage segment of a ship (ChatSegmentResponse / ChatShipVo.shipVoyageList): the segment, the
 * port it calls at, and the unread count of its groups.
 */
data class ChatShipPortVo(
    val segmentId: String? = null,
    val segmentCode: String? = null,
    val portName: String? = null,
    var unreadCount: Int = 0
)
