/*
 * Accepts a successful chat user check result and takes no action.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

internal suspend fun collectChatUserCheck(result: FlowResult.Success<Any>) {
    // Intentionally does nothing
}
