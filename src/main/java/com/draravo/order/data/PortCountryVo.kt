/*
 * Describes a country with nullable id, name and code, plus an overseas flag.
 */
package com.draravo.order.data

data class PortCountryVo(
    val id: String?,
    val name: String?,
    val code: String?,
    val isOverseas : Boolean,

    )
