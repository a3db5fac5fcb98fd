package com.draravo.principal.viewmodel

import app.chat.state.Result

internal class EmitResultToFlow(private val model: MainViewModel) {
    suspend operator fun invoke(result: Result) {
        // The whole Result, not just its data, is emitted to appVersionState.
        model.appVersionState.emit(result)
    }
}
