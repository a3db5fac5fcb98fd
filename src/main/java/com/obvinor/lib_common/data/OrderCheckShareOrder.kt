package com.obvinor.lib_common.data

/**
 * Whether a shared order may be opened by the current user, and which screen (by role) opens it.
 */
data class OrderCheckShareOrder(
    val ifLegal: Boolean,
    val ifSelfBuild: Boolean?,
    val role: String?,
    val code: String?,
    val inquiryId: String?,
    val quoteId: String?,
)
