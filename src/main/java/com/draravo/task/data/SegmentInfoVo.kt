/*
 * Bundles time strings, berth code, status and order id with port, ship and other objects.
 */
package com.draravo.task.data

data class SegmentInfoVo(
    val arrivalTime: String?,
    val berthTime: String?,
    val berthCode: String?,
    val segmentStatus: Int?,
    val departureTime: String?,
    val orderId: String?,
    val departureEstimated: Boolean,
    val berthEstimated: Boolean,
    val arrivalEstimated: Boolean,
    val port: TaskPortVo?,
    val ship: TaskShipVo?,
    val other: OtherVo?
)
