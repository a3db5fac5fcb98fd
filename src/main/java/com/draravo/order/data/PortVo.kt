/*
 * Holds the same fields as PortInfoEntity except countryUrl, all nullable and without defaults,
 * with no Parcelable support.
 */
package com.draravo.order.data

data class PortVo(
    val anchorageId: String?,
    val anchorageName: String?,
    val countryCode: String?,
    val countryId: String?,
    val countryName: String?,
    val portId: String?,
    val portName: String?,
    val shipyardId :String? ,
    val shipyardName :String? ,
    val terminalId :String? ,
    val terminalName :String? ,
    val type: String?,

    )
