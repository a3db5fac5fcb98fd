/*
 * Holds one voyage segment as plain values: the ship, the arrival port with its time zone, the
 * previous and next ports with their countries, and the arrival, berth and departure times kept as
 * unparsed strings.
 */
package com.draravo.voyage.data

/**
 * Every nullable field lacks a default, so callers must pass each one explicitly; only the three
 * estimate flags fall back to false when omitted.
 */
data class OrderSegmentEntity (
    val arrivalEstimated: Boolean = false,
    val arrivalPortCode: String?,
    val arrivalPortId: String?,
    val arrivalPortName: String?,
    val arrivalPortTimeZone: String?,
    val arrivalTime: String?,
    val berthCode: String?,
    val berthEstimated: Boolean = false,
    val berthTime: String?,
    val departureEstimated: Boolean = false,
    val departureTime: String?,
    val id: String?,
    val nextPortCountry: VoyageQuoteListPortCountyEntity?,
    val nextPortId: String?,
    val nextPortName: String?,
    val otherId: String?,
    val otherName: String?,
    val otherShortName: String?,
    val otherType: String?,
    val portCountry: VoyageQuoteListPortCountyEntity?,
    val previousPortCountry: VoyageQuoteListPortCountyEntity?,
    val previousPortId: String?,
    val previousPortName: String?,
    val shipId: String?,
    val shipImo: String?,
    val shipName: String?,
    val shipType: String?,
    val status: Int?,
    val voyageSegmentId: String?
)
