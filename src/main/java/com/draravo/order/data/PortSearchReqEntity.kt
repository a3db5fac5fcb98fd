/*
 * Wraps a single non-null search key string.
 */
package com.draravo.order.data

data class PortSearchReqEntity(
    val searchKey:String

)
