/*
 * Logs the failure detail of a latest-messages fetch under the E-PORTS_TAG tag. Success and any
 * other result type fall to the empty else branch.
 */
package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import app.chat.state.FlowResult

fun FlowResult.FetchLatestMessagesResultLogger() {
    when (this) {
        is FlowResult.NetError -> {
            // NetError carries a text message, while Failure and Error carry an exception. A null
            // value skips logging entirely.
            if (this.message != null) LogUtils.iTag("E-PORTS_TAG", "获取最新的消息 ： " + this.message)
        }
        is FlowResult.Failure -> {
            if (this.exception != null) LogUtils.iTag("E-PORTS_TAG", "获取最新的消息 ： " + this.exception.message)
        }
        is FlowResult.Error -> {
            if (this.exception != null) LogUtils.iTag("E-PORTS_TAG", "获取最新的消息 ： " + this.exception.message)
        }
        else -> {}
    }
}
