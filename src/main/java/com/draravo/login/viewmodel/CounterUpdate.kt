/*
 * Publishes a fetched count to loginTypeState, substituting zero when absent.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

internal fun CounterUpdate(event: FlowResult.Success<Int?>, viewModel: LoginViewModel) {
    viewModel.loginTypeState.postValue(event.news.data ?: 0)
}
