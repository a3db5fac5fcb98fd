/*
 * A suspending handler that receives a FlowResult, ignores it and changes no state.
 */
package com.draravo.principal.viewmodel

import app.chat.state.FlowResult

internal class NoOpGroupInfoCollector {
    suspend operator fun invoke(result: FlowResult) {
    }
}
