/*
 * Groups one segment's order type, ship, current, previous and next ports, and arrival and voyage
 * data; every field except ifPortChange may be null.
 */
package com.draravo.order.data

data class SegmentVo(
	val segmentId: String?,
	val segmentCode: String?,
	val segmentStatus: Int?,
	val orderTypeName: String?,
	val orderTypeCode: String?,
	val orderTypeId: String?,

	val ship: SegmentShipVo?,
	val port: SegmentPortVo?,
	val previousPort: SegmentPortVo?,
	val nextPort: SegmentPortVo?,
	val other: SegmentOtherVo?,

	val arrivalTime: String?,
	val arrivalEstimated: Boolean?,
	val ifPortChange: Boolean,
	val voyageNumber: String?,
	val subOrderType: Int?


)
