/*
 * Logs why a read-status update failed. Failure and Error log their exception's message, NetError
 * logs its own text message, and any other result, success included, logs nothing.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils

/**
 * 已读状态错误记录器
 */
class ReadStatusErrorLogger {
    suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowResult.Failure -> {
                // Nothing is logged when the exception is null.
                result.exception?.let {
                    LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： ${it.message}")
                }
                Unit
            }
            is FlowResult.Error -> {
                result.exception?.let {
                    LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： ${it.message}")
                }
                Unit
            }
            is FlowResult.NetError -> {
                // NetError carries text instead of an exception, so that text is logged directly.
                result.message?.let {
                    LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： $it")
                }
                Unit
            }
            else -> Unit
        }
    }
}
