package com.draravo.order.viewmodel

import com.blankj.utilcode.util.ToastUtils
import app.chat.state.Result

class ShowErrorToast {
    suspend operator fun invoke(it: Result) {
        var msg = ""
        when (it) {
            is Result.NetError -> msg = it.message
            is Result.Failure -> msg = it.exception.message ?: ""
            is Result.Error -> msg = it.exception.message ?: ""
            else -> Unit
        }
        // msg stays empty for other Result types and for exceptions without a message, so no toast
        // appears in those cases.
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
        }
    }
}
