/*
 * Accepts an audit flow result and discards it, with no state change or logging.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

internal fun IgnoreAccountAuditFlow(result: FlowResult) {
    // no-op
}
