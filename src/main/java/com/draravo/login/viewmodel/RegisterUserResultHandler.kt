/*
 * Suspending handler for a successful Boolean registration result; its body takes no action.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

class RegisterUserResultHandler {
    suspend operator fun invoke(result: FlowResult.Success<Boolean>) {}
}
