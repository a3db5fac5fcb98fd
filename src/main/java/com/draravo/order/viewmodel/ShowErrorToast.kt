package com.draravo.order.viewmodel

import com.blankj.utilcode.util.ToastUtils
import app.chat.state.FlowResult

class ShowErrorToast {
    suspend operator fun invoke(it: FlowResult) {
        var msg = ""
        when (it) {
            is FlowResult.NetError -> msg = it.message
            is FlowResult.Failure -> msg = it.exception.message ?: ""
            is FlowResult.Error -> msg = it.exception.message ?: ""
            else -> Unit
        }
        // msg stays empty for other FlowResult types and for exceptions without a message, so no toast
        // appears in those cases.
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
        }
    }
}
