/*
 * Hands the Boolean from a successful result to a callback on the main thread, so UI code can run
 * inside it.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 结果通知
 * @param [success] 成功
 * @param [result] 结果
 */
suspend fun notifyResult(
    success: FlowResult.Success<Boolean>,
    result: (Boolean) -> Unit
) {
    withContext(Dispatchers.Main) {
        val handleResult = success.news.data
        if (handleResult != null) {
            result.invoke(handleResult)
        } else {
            // Null data is reported as failure.
            result.invoke(false)
        }
    }
}
