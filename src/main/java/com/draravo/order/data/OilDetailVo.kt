/*
 * Holds four non-null integers, and nothing checks that minWeight stays at or below maxWeight.
 */
package com.draravo.order.data

data class OilDetailVo(
    val id: Int,
    val oilType: Int,
    val minWeight: Int,
    val maxWeight: Int
)
