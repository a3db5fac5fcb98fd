/*
 * Port search request by name, paging from page 1 in pages of 20.
 */
package com.obvinor.me.data

data class PortSearchReqEntity(
    var current: Int = 1,
    val name: String,
    val size: Int = 20
)
