/*
 * Port search request holding one name, nullable but with no default.
 */
package com.draravo.order.data

data class OrderPortSearchReqEntity(
    val name :String?,
)
