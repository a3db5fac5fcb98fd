package com.draravo.login.viewmodel

import app.chat.state.FlowResult

/** Ignores the item. */
class IgnoreResultCollector : suspend (FlowResult) -> Unit {

    /**
     * Accepts any FlowResult, success or failure, and drops it without side effects.
     */
    override suspend fun invoke(value: FlowResult) {}
}
