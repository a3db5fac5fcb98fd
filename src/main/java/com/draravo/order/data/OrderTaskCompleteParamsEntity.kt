/*
 * Immutable, value-compared pair of key and data strings; either may be null.
 */
package com.draravo.order.data

data class OrderTaskCompleteParamsEntity(
    val paramKey: String?,
    val paramData: String?
)
