/*
 * Holds one segment of an order list as an immutable data class. It groups the previous, current
 * and next ports, the ship, the order type, the segment identifiers and status, and the linked
 * inquiry, quote and order ids.
 */
package com.obvinor.lib_common.data

/**
 * Arrival, berth and departure each pair a nullable time string with a required estimated flag;
 * segmentStatus is required, but subOrderType may be null.
 */
data class OrderListSegmentRepEntity(
    val arrivalEstimated: Boolean,
    val arrivalTime: String?,
    val berthCode: String?,
    val berthEstimated: Boolean,
    val berthTime: String?,
    val departureEstimated: Boolean,
    val departureTime: String?,
    val nextPort: OderListPortRepEntity?,
    val port: OderListPortRepEntity?,
    val previousPort: OderListPortRepEntity?,
    val orderTypeCode: String?,
    val orderTypeName: String?,
    val segmentCode: String?,
    val segmentId: String?,
    val segmentStatus: Int,
    val ship: OrderListShipRepEntity?,
    val inquiryId: String?,
    val quoteId: String?,
    val orderId: String?,
    val subOrderType: Int?
)
