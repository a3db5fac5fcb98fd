/*
 * Suspending completion step for registration that accepts any FlowResult; its body performs no
 * work.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

class RegisterUserDone {
    suspend operator fun invoke(result: FlowResult) {

    }
}
