/*
 * Logs and toasts the message of a failed new location history load, and takes the text from a
 * different field for each result kind.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

private val newLocationHistoryErrorLambda: (FlowResult) -> Unit = {
    when (it) {
        is FlowResult.NetError -> {
            // A net error with a null message skips both the log and the toast, so the user sees
            // nothing.
            it.message?.run {
                LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： ${this}")
                ToastUtils.showShort(this)
            }

        }

        is FlowResult.Failure -> {
            // Failures and errors log and toast their exception's message instead.
            it.exception?.run {
                LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： ${message}")
                ToastUtils.showShort(message)
            }
        }

        is FlowResult.Error -> {
            it.exception?.run {
                LogUtils.iTag("E-PORTS_TAG", "设置已读的失败 ： ${message}")
                ToastUtils.showShort(message)
            }
        }

        else -> {

        }
    }

}
