/*
 * Holds a ship's nullable id, imo and name, in the same shape as OrderListShipRepEntity.
 */
package com.obvinor.lib_common.data

data class OrderSearchShipRep(
    val id: String?,
    val imo: String?,
    val name: String?
)
