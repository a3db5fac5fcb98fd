/*
 * Receives the company type start result and ignores it entirely.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

internal suspend fun collectCompanyTypeStart(result: FlowResult) {
    // Intentionally does nothing
}
