/*
 * Accepts any FlowResult from the agent request and discards it without side effects.
 */
package com.draravo.order.viewmodel

import app.chat.state.FlowResult

/**
 * 代理公司请求的空操作收集器
 */
class AgentsNoOpCollector {

    suspend operator fun invoke(result: FlowResult) {
        // 忽略结果
    }
}
