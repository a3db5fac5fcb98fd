/*
 * Holds one page of ship inquiry items with paging counters; records may be null.
 */
package com.draravo.ship.data

data class ShipInquiryListEntity(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val records: ArrayList<ShipInquiryListItemEntity>?,
)
