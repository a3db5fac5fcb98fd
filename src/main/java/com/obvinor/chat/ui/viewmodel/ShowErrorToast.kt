/*
 * Maps an error, network-error or failure result to its message, logs it under the E-PORTS_TAG tag
 * and shows it as a short toast. Successes map to null.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

suspend inline fun showErrorToast(result: FlowResult) {
    val message: String? = when (result) {
        is FlowResult.Success<*> -> null
        is FlowResult.Error -> {
            LogUtils.i("E-PORTS_TAG", "error  :${result.exception.message}")
            result.exception.message
        }

        is FlowResult.NetError -> {
            LogUtils.i("E-PORTS_TAG", "error  :${result.message}")
            result.message
        }

        is FlowResult.Failure -> {
            LogUtils.i("E-PORTS_TAG", "error  :${result.exception.message}")
            result.exception.message
        }
        else -> null
    }

    // The toast is skipped when the message is null or empty, though the log line is still
    // written.
    if (message?.isNotEmpty() == true) {
        ToastUtils.showShort(message)
    }
}
