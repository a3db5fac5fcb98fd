package com.draravo.principal.viewmodel

import app.chat.state.Result

object NoOpSuspendAction {
    /**
     * Ignores the result, for where a suspend result handler is required.
     */
    suspend operator fun invoke(result: Result) {
        // no-op
    }
}
