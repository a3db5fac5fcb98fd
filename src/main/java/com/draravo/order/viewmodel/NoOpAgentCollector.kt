package com.draravo.order.viewmodel

import app.chat.state.FlowResult

class NoOpAgentCollector {
    /**
     * Ignores every FlowResult, failures included; nothing is shown or emitted.
     */
    suspend operator fun invoke(it: FlowResult) {}
}
