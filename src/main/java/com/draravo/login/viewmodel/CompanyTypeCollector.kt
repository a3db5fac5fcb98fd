package com.draravo.login.viewmodel

import state.Result

/**
 * No-op; the result passed in is ignored whatever its state.
 */
internal suspend fun collectCompanyTypeStart(result: Result<*>) {
    // Intentionally does nothing
}
