/*
 * Accepts any flow result and discards it without side effects.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

internal class NoOpResultCollector {
    suspend operator fun invoke(result: FlowResult) = Unit
}
