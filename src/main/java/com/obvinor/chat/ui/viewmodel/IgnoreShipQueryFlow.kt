/*
 * Accepts a ship query flow result and discards it, with no side effect.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

internal fun IgnoreShipQueryFlow(result: FlowResult) {
    // no-op
}
