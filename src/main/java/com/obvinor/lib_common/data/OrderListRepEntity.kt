/*
 * Holds one returned page of order records plus its paging counters.
 */
package com.obvinor.lib_common.data

data class OrderListRepEntity(
    val current: Int,
    val pages: Int,//	Total pages
    val size: Int,//	每页多少条数据
    val total: Int,
    val records: ArrayList<OrderListItemRepEntity>//订单列表
)
