/*
 * Logs the message of a network-error, failure or error result under a prefix reporting a failed
 * group-member fetch, then shows that message as a short toast. Successes and any other result
 * produce nothing.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

internal inline suspend fun memberFetchError(result: FlowResult) {
    val message: String? = when (result) {
        is FlowResult.NetError -> {
            LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${result.message}")
            result.message
        }

        is FlowResult.Failure -> {
            LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${result.exception.message}")
            result.exception.message
        }

        is FlowResult.Error -> {
            LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${result.exception.message}")
            result.exception.message
        }

        is FlowResult.Success<*> -> null
        else -> null
    }

    // A null or empty message skips the toast, though the log line above was already written.
    if (message?.isNotEmpty() == true) {
        ToastUtils.showShort(message)
    }

}
