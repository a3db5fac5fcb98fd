package com.draravo.order.viewmodel

import app.chat.state.Result

class NoOpSubmitCollector {
    /**
     * Ignores every Result, so submit failures produce no feedback here.
     */
    suspend operator fun invoke(it: Result) {}
}
