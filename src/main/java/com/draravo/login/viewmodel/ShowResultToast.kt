/*
 * Shows a short toast with the message from a network error, failure or error result; any other
 * result shows nothing.
 */
package com.draravo.login.viewmodel

import com.blankj.utilcode.util.ToastUtils
import app.chat.state.FlowResult

suspend fun ShowResultToast(result: FlowResult) {
    when (result) {
        is FlowResult.NetError -> {
            // A null message is skipped, so no blank toast appears.
            if (result.message != null) {
                ToastUtils.showShort(result.message)
            }
        }

        is FlowResult.Failure -> {
            if (result.exception != null) {
                ToastUtils.showShort(result.exception.message)
            }
        }

        is FlowResult.Error -> {
            if (result.exception != null) {
                ToastUtils.showShort(result.exception.message)
            }
        }

        else -> Unit
    }
}
