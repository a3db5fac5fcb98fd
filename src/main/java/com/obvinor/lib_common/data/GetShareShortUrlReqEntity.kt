/*
 * Request for a share short URL of an order; dailyType defaults to "PC".
 */
package com.obvinor.lib_common.data

data class GetShareShortUrlReqEntity(
    val orderId: String,  /// 订单id
    val dailyType: String = "PC"  // 日常交易模式
)
