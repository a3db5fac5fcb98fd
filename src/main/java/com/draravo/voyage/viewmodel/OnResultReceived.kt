package com.draravo.voyage.viewmodel

import app.chat.state.FlowResult

/**
 * Results of any type or outcome are dropped here, so observers never receive them.
 */
internal fun onResultReceived(result: FlowResult) {
    // Intentionally does nothing.
}
