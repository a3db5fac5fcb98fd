/*
 * Hands a successful list result to the results callback, leaving the null check on the payload to
 * ResultDispatcher.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 结果收集器
 */
class ResultCollector(
    private val results: (ArrayList<String>) -> Unit
) {
    suspend operator fun invoke(result: FlowResult.Success<ArrayList<String>>) {
        // Running on Main lets the callback touch UI state. The caller suspends until the callback
        // returns.
        withContext(Dispatchers.Main) {
            ResultDispatcher(result, results).invoke()
        }
    }
}
