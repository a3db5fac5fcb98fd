package com.draravo.ship.data

/**
 * 港口搜索
 */
data class PortSearchReqEntity(
    var current: Int = 1,
    val name: String,
    val size: Int = 20,
)
