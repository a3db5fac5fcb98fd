package com.draravo.login.viewmodel

import state.RequestState

internal class NoOpResultCollector {
    suspend operator fun invoke(result: RequestState) = Unit
}
