/*
 * Defaults to size 15, isAsc false and orderBy arrival_time; shipIdList can be null and type must
 * be given.
 */
package com.draravo.ship.data

data class ShipListReqEntity(
    val current: Int,
    val size: Int = 15,
    val isAsc: Boolean = false,
    val orderBy: String = "arrival_time",
    val shipIdList: java.util.ArrayList<String>?,
    val type: Int
)
