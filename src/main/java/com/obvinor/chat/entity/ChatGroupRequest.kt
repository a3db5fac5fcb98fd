/*
 * Request naming a ship and a segment by id or code; every field may be null.
 */
package com.obvinor.chat.entity

data class ChatGroupRequest(
    val shipId: String? = null,
    val segmentId: String? = null,
    val segmentCode: String? = null,
)
