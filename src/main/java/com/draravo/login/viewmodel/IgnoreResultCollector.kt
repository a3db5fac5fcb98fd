package com.draravo.login.viewmodel

import state.Result

/** Ignores the item. */
class IgnoreResultCollector : suspend (Result<*>) -> Unit {

    /**
     * Accepts any Result, success or failure, and drops it without side effects.
     */
    override suspend fun invoke(value: Result<*>) {}
}
