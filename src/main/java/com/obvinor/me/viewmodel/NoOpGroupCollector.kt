package com.obvinor.me.viewmodel

import app.chat.state.FlowResult

object NoOpGroupCollector {
    /**
     * Accepts any FlowResult, failures included, and discards it for callers needing a collector.
     */
    suspend operator fun invoke(result: FlowResult) { /* 忽略结果 */ }
}
