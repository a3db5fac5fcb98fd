/*
 * Reports a failed mark-as-read result by logging it under E-PORTS_TAG and showing the same text
 * in a short toast.
 */
package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.chat.state.FlowResult

fun ChatViewModel.SetReadFailureHandler(result: FlowResult) {
    // Success and any other result type reach the empty else branch and are ignored.
    when (result) {
        is FlowResult.NetError -> {
            // NetError gives its text directly. A null message skips both the log and the toast.
            if (result.message != null) {
                LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： " + result.message)
                ToastUtils.showShort(result.message)
            }
        }
        is FlowResult.Failure -> {
            // Failure and Error both use exception.message. If that message is null, string
            // concatenation puts "null" into the log line.
            if (result.exception != null) {
                LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： " + result.exception.message)
                ToastUtils.showShort(result.exception.message)
            }
        }
        is FlowResult.Error -> {
            if (result.exception != null) {
                LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： " + result.exception.message)
                ToastUtils.showShort(result.exception.message)
            }
        }
        else -> {}
    }
}
