/*
 * Filters on a required status list, while shipId and portId default to empty strings.
 */
package com.draravo.ship.data

data class ShipListQueryEntity(
    val status: ArrayList<Int>,val shipId: String = "" ,val portId:String=""
)
