package com.obvinor.lib_common.data

/**
 * Every filter defaults to null, so any subset may be supplied.
 */
data class GroupChatRequest(
    val shipId: String? = null,
    val segmentId: String? = null,
    val segmentCode: String? = null,
)
