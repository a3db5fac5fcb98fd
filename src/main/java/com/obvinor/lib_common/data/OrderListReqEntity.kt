package com.obvinor.lib_common.data

/**
 * Paged order list request; [query] holds the filter.
 */
data class OrderListReqEntity(
    val current: Int,
    val ifFromHome: Boolean = true,
    val isAsc: Boolean = false,
    val orderBy: String = "arrival_time",
    val size: Int = 20,
    val query: OrderListQueryReqEntity
)
