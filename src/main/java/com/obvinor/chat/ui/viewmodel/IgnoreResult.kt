/*
 * Accepts any FlowResult and returns without acting on it.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

suspend inline fun IgnoreResult (result: FlowResult){
    when(result){
        else -> {}
    }
}
