/*
 * Carries one page of port records with its paging counters; records may be null.
 */
package com.draravo.order.data

import java.util.ArrayList

data class OrderLastPortInfoEntity(
    val total:Int,
    val size:Int,
    val current:Int,
    val records:ArrayList<OrderLastPortDetailEntity>?,
)
