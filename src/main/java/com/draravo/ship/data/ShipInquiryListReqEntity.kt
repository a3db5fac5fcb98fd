/*
 * Pairs paging numbers with a nested query, and sorts by arrival_time by default.
 */
package com.draravo.ship.data

data class ShipInquiryListReqEntity(
    val current: Int,
    val size: Int,
    val orderBy: String = "arrival_time",
    val query: ShipListQueryEntity
)
