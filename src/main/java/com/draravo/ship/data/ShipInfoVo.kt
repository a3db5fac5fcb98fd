/*
 * Holds one ship's record: identity, arrival port, previous and next port details, and departure,
 * berth and arrival times, each time paired with its own estimated flag, plus order state and
 * nested message and other data.
 */
package com.draravo.ship.data

/**
 * Many port and other fields are typed Any?, so callers must check or cast them; follow is the
 * only var, and equals and hashCode include it, so changing it changes equality.
 */
data class ShipInfoVo(
     val shipId: String?,
     val shipImo: String?,
     val shipName: String?,
     val shipType: Any?,
     val arrivalPortId: String?,
     val arrivalPortName: String?,
     val arrivalPortCode: Any?,
     val nextPortId: Any?,
     val previousPortName: Any?,
     val nextPortName: Any?,
     val portCountry: Any?,
     val previousPortCountry: Any?,
     val nextPortCountry: Any?,
     val otherType: Any?,
     val otherId: Any?,
     val otherName: Any?,
     val otherShortName: Any?,
     val departureTime: String?,
     val departureEstimated: Boolean,
     val berthTime: String?,
     val berthCode: String?,
     val berthEstimated: Boolean,
     val arrivalTime: String?,
     val arrivalEstimated: Boolean,
     val segmentId: String?,
     var follow: Boolean,
     val status: Int?,
     val orderStatus: Int?,
     val orderId: String?,
     val imMessage: ImMessageVo?,
     val other: OtherVo?
 )
