package com.draravo.login.viewmodel

import state.RequestState

internal class EmptyResultCollector {
    suspend operator fun invoke(result: RequestState) = Unit
}
