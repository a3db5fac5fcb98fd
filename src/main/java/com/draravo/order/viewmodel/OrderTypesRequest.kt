/*
 * Fetches all order types; it takes no parameters and returns the service's BaseResult unchanged
 * on each invoke.
 */
package com.draravo.order.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.order.data.OrderTypeVo
import order.api.orderApiService
import java.util.ArrayList

/**
 * 订单类型列表请求处理器
 */
class OrderTypesRequest {

    suspend operator fun invoke(): BaseResult<ArrayList<OrderTypeVo>> {
        return orderApiService.getOrderTypes()
    }
}
