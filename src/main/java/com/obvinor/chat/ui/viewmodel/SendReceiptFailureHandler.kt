/*
 * Reports a failed receipt request by logging it under E-PORTS_TAG and showing a short toast with
 * the same text.
 */
package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.chat.state.FlowResult

fun ChatViewModel.SendReceiptFailureHandler(result: FlowResult) {
    // Success and any other result type reach the empty else branch, so passing a success does
    // nothing.
    when (result) {
        is FlowResult.NetError -> {
            // A null message or exception skips both the log and the toast, so that failure is not
            // shown to the user.
            if (result.message != null) {
                LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： " + result.message)
                ToastUtils.showShort(result.message)
            }
        }
        is FlowResult.Failure -> {
            if (result.exception != null) {
                LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： " + result.exception.message)
                ToastUtils.showShort(result.exception.message)
            }
        }
        is FlowResult.Error -> {
            // Error is handled the same way as Failure, using the exception's message.
            if (result.exception != null) {
                LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： " + result.exception.message)
                ToastUtils.showShort(result.exception.message)
            }
        }
        else -> {}
    }
}
