package com.draravo.login.viewmodel

import app.chat.state.FlowResult

/** Empty collector. */
class EmptyStateCollector : suspend (FlowResult) -> Unit {
    /**
     * Like IgnoreResultCollector, it accepts any FlowResult and discards it.
     */
    override suspend fun invoke(value: FlowResult) {
        // No-op
    }
}
