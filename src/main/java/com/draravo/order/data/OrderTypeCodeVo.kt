/*
 * Holds one order type code entry; every field, weight included, is a nullable String.
 */
package com.draravo.order.data

data class OrderTypeCodeVo(
    val id: String?,
    val startKey: String?,
    val ifDefault: String?,
    val weight: String?,
    val name: String?,
    val code: String?,
)
