/*
 * Immutable data holder for a nullable code, id and name.
 */
package com.obvinor.lib_common.data

data class OrderFilterShipServiceTypeEntity(
    val code: String?,
    val id: String?,
    val name: String?
)
