/*
 * Holds a port country record whose four fields may each be null.
 */
package com.draravo.ship.data

data class ShipPortCountryEntity(
    val id : String?,
    val name : String?,
    val code : String?,
    val url : String?,
)
