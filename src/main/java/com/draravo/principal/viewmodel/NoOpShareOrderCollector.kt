/*
 * Takes a FlowResult and returns at once without reading or storing it.
 */
package com.draravo.principal.viewmodel

import app.chat.state.FlowResult

internal class NoOpShareOrderCollector {
    suspend operator fun invoke(result: FlowResult) {}
}
