/*
 * Emits a success result to the view model's request flow, then calls onCodeSent.
 */
package com.draravo.login.viewmodel

import state.RequestState

internal class EventCompletion(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(result: RequestState.Success<Any>) {
        viewModel.requestStateFlow().emit(result)
        viewModel.onCodeSent()
    }
}
