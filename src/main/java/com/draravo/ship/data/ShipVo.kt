/*
 * Pairs an untyped nullable payload with item and position codes, position defaulting to 0.
 */
package com.draravo.ship.data

data class ShipVo(
    val data : Any?,
    val itemType : Int,
    val positionType : Int = 0,
)
