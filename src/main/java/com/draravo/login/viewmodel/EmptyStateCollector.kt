package com.draravo.login.viewmodel

import state.Result

/** Empty collector. */
class EmptyStateCollector : suspend (Result<*>) -> Unit {
    /**
     * Like IgnoreResultCollector, it accepts any Result and discards it.
     */
    override suspend fun invoke(value: Result<*>) {
        // No-op
    }
}
