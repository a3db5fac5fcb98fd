/*
 * Accepts any FlowResult and discards it without emitting or storing anything.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

class NoOpEmit {
    suspend operator fun invoke(result: FlowResult) {
        // No-op
    }
}
