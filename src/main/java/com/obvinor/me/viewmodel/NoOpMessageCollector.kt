package com.obvinor.me.viewmodel

import app.chat.state.FlowResult

object NoOpMessageCollector {
    /**
     * Discards every FlowResult, failures included, so nothing reaches the view model.
     */
    suspend operator fun invoke(result: FlowResult) { /* 忽略结果 */ }
}
