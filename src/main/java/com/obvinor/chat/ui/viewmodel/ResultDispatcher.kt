/*
 * Passes the success payload's data list to the results callback. When data is null, the callback
 * is not called.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

/**
 * 结果分发器
 */
class ResultDispatcher(
    private val result: FlowResult.Success<ArrayList<String>>,
    private val results: (ArrayList<String>) -> Unit
) {
    suspend operator fun invoke() {
        result.news.data?.let { data ->
            results.invoke(data)
        }
    }
}
