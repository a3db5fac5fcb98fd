/*
 * Holds one ship segment's detail: its identity, arrival port, berth, three times each paired with
 * an estimated flag, order entries and message.
 */
package com.draravo.ship.data

/**
 * Only the three estimated flags are non-null, so they need a value on every construction.
 */
data class ShipDetailVo(
    val segmentId: String?,
    val servicePackage: Any?, // 套餐
    val status: Int?,
    val orderStatus: Int?,
    val shipId: String?,
    val shipName: String?,
    val shipImo: String?,
    val arrivalPortId: String?,
    val arrivalPortName: String?,
    val other: OtherVo?,
    val berthTime: String?,
    val berthCode: String?,
    val berthEstimated: Boolean,
    val arrivalTime: String?,
    val arrivalEstimated: Boolean,
    val departureTime: String?,
    val departureEstimated: Boolean,
    val orderEntries: List<OrderEntriesVo>?,
    val imMessage: ImMessageVo?,
)
