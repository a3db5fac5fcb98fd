/*
 * Ship identity; only follow is mutable, and it may be null.
 */
package com.draravo.ship.data

data class ShipInfoEntity(
    val shipId: String?,
    val shipImo: String?,
    val shipName: String?,
    var follow: Boolean?,
)
