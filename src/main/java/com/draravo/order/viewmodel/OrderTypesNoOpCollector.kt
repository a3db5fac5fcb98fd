/*
 * Accepts any order-type FlowResult and discards it, producing no side effects.
 */
package com.draravo.order.viewmodel

import app.chat.state.FlowResult

/**
 * 订单类型请求不关心结果
 */
class OrderTypesNoOpCollector {

    suspend operator fun invoke(result: FlowResult) {
    }
}
