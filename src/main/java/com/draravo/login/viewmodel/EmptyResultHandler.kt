/*
 * Accepts a flow result and does nothing with it.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

suspend fun EmptyResultHandler(result: FlowResult) {
// no-op
}
