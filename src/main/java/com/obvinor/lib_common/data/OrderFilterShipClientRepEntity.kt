/*
 * Immutable data holder pairing a nullable id with a nullable name.
 */
package com.obvinor.lib_common.data

data class OrderFilterShipClientRepEntity(
    val id: String?,
    val name: String?
)
