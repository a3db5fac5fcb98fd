/*
 * Emits any request state unchanged into the view model's request flow.
 */
package com.draravo.login.viewmodel

import state.RequestState

internal class EventFlowForwarder(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(result: RequestState) = viewModel.requestStateFlow().emit(result)
}
