/*
 * Immutable holder of nullable ids and names; every property defaults to null, so callers pass
 * only the fields they know.
 */
package com.obvinor.lib_common.data

/**
 * Equality compares all thirteen properties.
 */
data class OrderFilterShipPortRepEntity(
    val anchorageId: String?=null,
    val anchorageName: String?=null,
    val countryCode: String?=null,
    val countryId: String?=null,
    val countryName: String?=null,
    val portId: String?=null,
    val portName: String?=null,
    val shipyardId: String?=null,
    val shipyardName: String?=null,
    val countryUrl: String?=null,
    val terminalId: String?=null,
    val terminalName: String?=null,
    val type: String?=null
)
