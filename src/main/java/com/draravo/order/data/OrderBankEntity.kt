/*
 * Pairs an organization verification status with a list of bank accounts; either may be null.
 */
package com.draravo.order.data

data class OrderBankEntity(
    val orgVerifyStatus: Int?,
    val bankList: ArrayList<OrderBankDetailEntity>?
)
