package com.draravo.voyage.data

import com.obvinor.lib_common.data.PageVo

/**
 * 航程订单列表
 */
data class VoyageOrderListReqEntity (
    val baseReq: OrderBaseReqEntity? = null,
    val consigneeId: String? = null,    // 收货人ID
    val consignerId: String? = null,    // 货主人id
    val customerId: String? = null, //委托人
    val page: PageVo? = null,
    val searchType: Int? = null, //查询模式 1只展示订单和授权数据
)
