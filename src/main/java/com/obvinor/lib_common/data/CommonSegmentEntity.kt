/*
 * Pairs a nullable shipId and segmentCode, each defaulting to null.
 */
package com.obvinor.lib_common.data

data class CommonSegmentEntity(
    val shipId: String? = null,
    val segmentCode: String? = null,
)
