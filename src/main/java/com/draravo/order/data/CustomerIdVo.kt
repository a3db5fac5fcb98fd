/*
 * Wraps a single nullable customer id in a data class.
 */
package com.draravo.order.data

data class CustomerIdVo(
    val customerId: String?
)
