/*
 * Sets loginTypeState to zero whatever event it receives.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

internal fun ResetCounterUpdate(event: FlowResult, viewModel: LoginViewModel) {
    viewModel.loginTypeState.postValue(0)
}
