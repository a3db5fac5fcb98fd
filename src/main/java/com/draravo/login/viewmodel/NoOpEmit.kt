package com.draravo.login.viewmodel

import state.Result

/**
 * Discards any result passed in; nothing is emitted or stored.
 */
class NoOpEmit {
    suspend operator fun invoke(result: Result) {
        // No-op
    }
}
