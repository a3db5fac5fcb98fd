/*
 * Groups a child order's entries, segment and quotes. Only inquiryStatus is non-null, so it must
 * always be supplied.
 */
package com.draravo.order.data

data class OrderChildOrderRepEntity(
    val entries: ArrayList<OrderServiceItemEntity>?,
    val id: String?,
    val orderNumber: String?,
    val inquiryStatus: Int,
    val segment: OrderSegmentItemEntity?,
    val quotes: ArrayList<OrderQuoteListEntity>?
)
