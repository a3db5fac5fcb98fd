/*
 * Holds paged port results: three counts plus a nullable record list.
 */
package com.draravo.ship.data

data class ShipPortInfoEntity(
    val total: Int,
    val size : Int,
    val current : Int,
    val records : ArrayList<PortInfoEntity>?,

)
