/*
 * Singleton whose suspending invoke takes any FlowResult and ignores it.
 */
package com.draravo.principal.viewmodel

import app.chat.state.FlowResult

object NoOpSuspendAction {
    suspend operator fun invoke(result: FlowResult) {
        // no-op
    }
}
