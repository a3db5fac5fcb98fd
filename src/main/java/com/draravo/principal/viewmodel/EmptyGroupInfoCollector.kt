/*
 * Takes a FlowResult and does nothing with it, so calling it has no effect.
 */
package com.draravo.principal.viewmodel

import app.chat.state.FlowResult

internal class EmptyGroupInfoCollector {
    suspend operator fun invoke(it: FlowResult) {}
}
