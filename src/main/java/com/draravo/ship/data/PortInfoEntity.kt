package com.draravo.ship.data

/**
 * 港口定位
 */
data class PortInfoEntity(
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val countryId: String? = null,
    val country: ShipPortCountryEntity? = null,
)
