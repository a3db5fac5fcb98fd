/*
 * Holds one ship's port-call record as an immutable data class: ship identity, arrival, previous
 * and next ports, times, and nested message and other objects. Kotlin derives equality, hashCode,
 * copy and componentN from all of its constructor properties.
 */
package com.draravo.ship.data

/**
 * The departure, berth and arrival times are nullable strings, each paired with a non-null
 * Boolean. Those flags and follow must always be supplied, while every other property may be null.
 * Properties typed Any? have no fixed type.
 */
data class PortsVo(
    val shipId: String?,
    val shipImo: String?,
    val shipName: String?,
    val shipType: Any?,
    val arrivalPortId: String?,
    val arrivalPortName: String?,
    val arrivalPortCode: Any?,
    val previousPortId: String?,
    val nextPortId: String?,
    val previousPortName: String?,
    val nextPortName: String?,
    val portCountry: Any?,
    val previousPortCountry: Any?,
    val nextPortCountry: Any?,
    val otherType: Any?,
    val otherId: Any?,
    val otherName: String?,
    val otherShortName: String?,
    val departureTime: String?,
    val departureEstimated: Boolean,
    val berthTime: String?,
    val berthEstimated: Boolean,
    val arrivalTime: String?,
    val arrivalEstimated: Boolean,
    val segmentId: String?,
    val follow: Boolean,
    val status: Int?,
    val orderStatus: Int?,
    val orderId: String?,
    val imMessage: ImMessageVo?,
    val other: OtherVo?,
)
