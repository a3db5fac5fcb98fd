/*
 * Pairs a secondary order id with an order; both may be null.
 */
package com.draravo.voyage.data

data class VoyageOrderListEntity (
    val secondaryOrderId: String?,
    val orderVo: VoyageOrderEntity?
)
