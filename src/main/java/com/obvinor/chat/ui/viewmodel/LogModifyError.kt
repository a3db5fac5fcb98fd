/*
 * Logs failed read-status changes under one tag.
 */
package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import app.chat.state.FlowResult

suspend inline fun LogModifyError (result: FlowResult){
    // Error and Failure log their exception message, NetError logs its own message, and Success or
    // any other case logs nothing.
    when (result) {
        is FlowResult.Error -> {
            LogUtils.iTag("E-PORTS_TAG", "修改消息已读数  error : ${result.exception.message}")
        }
        is FlowResult.Failure -> {
            LogUtils.iTag("E-PORTS_TAG", "修改消息已读数  error : ${result.exception.message}")
        }
        is FlowResult.NetError -> {
            LogUtils.iTag("E-PORTS_TAG", "修改消息已读数  error : ${result.message}")
        }
        else -> {}
    }
}
