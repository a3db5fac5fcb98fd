/*
 * Nullable code, id and name plus a non-null isOverseas flag.
 */
package com.obvinor.lib_common.data

data class OrderListCountryRepEntity(
    val code: String?,
    val id: String?,
    val isOverseas: Boolean,
    val name: String?
)
