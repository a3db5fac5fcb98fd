/*
 * Accepts any inquiry FlowResult and discards it, producing no side effects.
 */
package com.draravo.order.viewmodel

import app.chat.state.FlowResult

/**
 * 空操作收集器，忽略询价结果
 */
class InquiryNoOpCollector {

    suspend operator fun invoke(result: FlowResult) {
    }
}
