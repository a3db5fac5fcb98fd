package com.draravo.login.viewmodel

import state.Result

/**
 * No-op; the success payload is discarded without being inspected.
 */
internal suspend fun collectChatUserCheck(result: Result.Success<Any>) {
    // Intentionally does nothing
}
