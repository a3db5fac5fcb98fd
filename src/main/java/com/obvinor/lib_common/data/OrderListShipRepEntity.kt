/*
 * Carries a ship's id, imo and name, each of which may be null.
 */
package com.obvinor.lib_common.data

data class OrderListShipRepEntity(
    val id: String?,
    val imo: String?,
    val name: String?,
)
