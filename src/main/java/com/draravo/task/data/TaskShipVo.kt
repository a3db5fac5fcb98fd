/*
 * Holds one ship's identity, registry, measurement and status fields, each nullable so partial
 * records fit.
 */
package com.draravo.task.data

data class TaskShipVo(
    val id: String?,
    val tpc: Any?,
    val name: String?,
    val type: String?,
    val imo: String?,
    val status: Int?,
    val officialNo: Any?,
    val nationality: String?,
    val visibleStatus: Int?,
    val verifyStatus: Int?,
    val grtIctm69: String?,
    val nrtIctm69: String?,
    val countryName: String?,
    val builder: Any?,
    val typeName: String?,
    val lengthOverall: String?,
    val breadthMoulded: String?,
    val shipLoadLines: Any?,
    val nationalName: String?
)
