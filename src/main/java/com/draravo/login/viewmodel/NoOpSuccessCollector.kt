package com.draravo.login.viewmodel

import state.RequestState

internal class NoOpSuccessCollector {
    suspend operator fun invoke(result: RequestState.Success<Any>) = Unit
}
