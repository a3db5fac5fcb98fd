/*
 * Pairs a tab's display name with its OrderQuoteTabType, and neither may be null.
 */
package com.draravo.order.data

data class OrderTabBean (
    val tabName: String,
    val tabType: OrderQuoteTabType
)
