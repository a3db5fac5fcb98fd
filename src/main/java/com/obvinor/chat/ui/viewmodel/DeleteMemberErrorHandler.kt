package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Logs a failed member removal and shows its message when there is one.
 */
internal class DeleteMemberErrorHandler {

    suspend operator fun invoke(result: FlowResult) {
        // Stays empty for unhandled FlowResult types, and a null exception message also becomes empty.
        var msg = ""
        when (result) {
            is FlowResult.Error -> {
                LogUtils.i("E-PORTS_TAG", "error  :${result.exception.message}")
                msg = result.exception.message ?: ""
            }

            is FlowResult.Failure -> {
                LogUtils.i("E-PORTS_TAG", "error  :${result.exception.message}")
                msg = result.exception.message ?: ""
            }

            is FlowResult.NetError -> {
                LogUtils.i("E-PORTS_TAG", "error  :${result.message}")
                msg = result.message
            }

            else -> msg = ""
        }
        // An empty message shows no toast, so such cases are only logged, if at all.
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
        }
    }
}
