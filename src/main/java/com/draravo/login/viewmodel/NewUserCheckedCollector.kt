package com.draravo.login.viewmodel

import state.Result

/**
 * No-op; the result is ignored in every state, including failures.
 */
internal suspend fun collectNewUserChecked(result: Result<*>) {
    // Intentionally does nothing
}
