/*
 * Maps an error, network-error or failure result to its message, logs it and shows it as a short
 * toast. Successes and any other result show nothing.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

suspend inline fun inviteErrorToast(result: FlowResult) {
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

    // A null or empty message is still logged but never toasted.
    if (message?.isNotEmpty() == true) {
        ToastUtils.showShort(message)
    }
}
