package com.draravo.principal.viewmodel

import app.chat.state.Result

internal class NoOpShareOrderCollector {
    /**
     * Accepts any Result and does nothing with it, so results are dropped.
     */
    suspend operator fun invoke(result: Result) {}
}
