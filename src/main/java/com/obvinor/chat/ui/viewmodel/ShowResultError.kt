package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.ToastUtils

/**
 * 显示错误
 */
fun showResultError(result: FlowResult) {
    // A null message or exception shows no toast; other FlowResult types are ignored.
    when (result) {
        is FlowResult.NetError -> result.message?.let { ToastUtils.showShort(it) }
        is FlowResult.Failure -> result.exception?.let { ToastUtils.showShort(it.message) }
        is FlowResult.Error -> result.exception?.let { ToastUtils.showShort(it.message) }
        else -> Unit
    }
}
