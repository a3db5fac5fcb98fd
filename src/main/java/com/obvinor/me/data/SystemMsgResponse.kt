/*
 * Pages system message entries; records can be null rather than empty.
 */
package com.obvinor.me.data

data class SystemMsgResponse(
    val pages: Int,
    val records: ArrayList<SystemMsgItemVo>?,
    val current: Int,
    val size: Int,
    val total: Int
)
