package com.draravo.order.viewmodel

import app.chat.state.FlowResult

class NoOpSubmitCollector {
    /**
     * Ignores every FlowResult, so submit failures produce no feedback here.
     */
    suspend operator fun invoke(it: FlowResult) {}
}
