package com.obvinor.chat.entity

/**
 * Asks for the voyage segments of one ship that have a chat.
 */
data class ChatShipSegmentRequest(
    val shipId: String?
)
