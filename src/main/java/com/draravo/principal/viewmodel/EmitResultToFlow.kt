/*
 * Pushes any FlowResult into the view model's appVersionState through a suspending emit.
 */
package com.draravo.principal.viewmodel

import app.chat.state.FlowResult

internal class EmitResultToFlow(private val model: MainViewModel) {
    suspend operator fun invoke(result: FlowResult) {
        model.appVersionState.emit(result)
    }
}
