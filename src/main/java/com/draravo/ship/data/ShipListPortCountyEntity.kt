/*
 * Carries a nullable code, id and name along with a required, non-null overseas flag.
 */
package com.draravo.ship.data

data class ShipListPortCountyEntity(
    val code: String?,
    val id: String?,
    val isOverseas: Boolean,
    val name: String?
)
