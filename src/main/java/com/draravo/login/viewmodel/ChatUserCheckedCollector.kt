package com.draravo.login.viewmodel

import state.Result

/**
 * No-op; any result, including errors, is discarded here.
 */
internal suspend fun collectChatUserChecked(result: Result<*>) {
    // Intentionally does nothing
}
