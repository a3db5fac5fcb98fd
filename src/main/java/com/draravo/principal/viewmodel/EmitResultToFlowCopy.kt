package com.draravo.principal.viewmodel

import app.chat.state.Result

internal class EmitResultToFlowCopy(private val model: MainViewModel) {
    suspend operator fun invoke(result: Result) {
        // Same as EmitResultToFlow: the whole Result goes to appVersionState.
        model.appVersionState.emit(result)
    }
}
