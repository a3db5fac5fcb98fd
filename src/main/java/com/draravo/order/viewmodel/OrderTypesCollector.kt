/*
 * Forwards the order-type list from a successful result into the view model's orderTypes; invoke
 * suspends, so it must run inside a coroutine.
 */
package com.draravo.order.viewmodel

import com.draravo.order.data.OrderTypeVo
import app.chat.state.FlowResult
import java.util.ArrayList

/**
 * 订单类型结果收集
 */
class OrderTypesCollector(private val viewModel: InvitationCreateViewModel) {

    suspend operator fun invoke(result: FlowResult.Success<ArrayList<OrderTypeVo>>) {
        viewModel.orderTypes.emit(result.news.data)
    }
}
