/*
 * Accepts the new-user checked result and takes no action.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

internal suspend fun collectNewUserChecked(result: FlowResult) {
    // Intentionally does nothing
}
