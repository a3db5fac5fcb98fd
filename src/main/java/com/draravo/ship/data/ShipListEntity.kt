/*
 * Holds one page of ship records with paging counts, and the record list may be null.
 */
package com.draravo.ship.data

data class ShipListEntity(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val data: java.util.ArrayList<ShipInfoEntity>?
)
