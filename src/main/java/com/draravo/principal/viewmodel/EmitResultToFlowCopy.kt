/*
 * Emits the given FlowResult, of any kind, into the view model's appVersionState.
 */
package com.draravo.principal.viewmodel

import app.chat.state.FlowResult

internal class EmitResultToFlowCopy(private val model: MainViewModel) {
    suspend operator fun invoke(result: FlowResult) {
        model.appVersionState.emit(result)
    }
}
