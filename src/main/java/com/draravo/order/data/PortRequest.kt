/*
 * Pairs a nullable port id with a nullable service type, which is null unless given.
 */
package com.draravo.order.data

data class PortRequest(
    val portId :String?,
    val serviceType :Int?=null
)
