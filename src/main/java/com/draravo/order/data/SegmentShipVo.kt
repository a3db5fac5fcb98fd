/*
 * Holds one ship's identifying and registry details for a segment; every field may be null.
 */
package com.draravo.order.data

/**
 * Fields typed Any? accept values of any type, so callers must check the type before using them.
 */
data class SegmentShipVo(
	val id: String?,//id
	val tpc: Any?,
	val name: String?,//名称
	val type: Any?,
	val imo: String?,//IMOnumber
	val status: Any?,
	val officialNo: Any?,
	val visibleStatus: Any?,
	val nationality: Any?,
	val grtIctm69: String?,
	val nrtIctm69: String?,
	val countryName: String?,
	val builder: String?
)
