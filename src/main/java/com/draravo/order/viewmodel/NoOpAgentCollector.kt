package com.draravo.order.viewmodel

import app.chat.state.Result

class NoOpAgentCollector {
    /**
     * Ignores every Result, failures included; nothing is shown or emitted.
     */
    suspend operator fun invoke(it: Result) {}
}
