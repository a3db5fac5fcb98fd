/*
 * Accepts a successful flow result and discards it, doing nothing.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

internal class NoOpSuccessCollector {
    suspend operator fun invoke(result: FlowResult.Success<Any>) = Unit
}
