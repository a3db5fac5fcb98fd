/*
 * Holds paging, ordering and read-state parameters for a system-message query.
 */
package com.obvinor.me.data

data class SystemMessageOwnerRequest(
    val isRead: Int,
    val current: Int,
    val isAsc: Boolean? = true,
    val orderBy: String? = "",
    val size: Int? = 0
)
