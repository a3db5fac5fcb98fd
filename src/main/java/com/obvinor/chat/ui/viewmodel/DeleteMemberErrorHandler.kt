package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Logs a failed member removal and shows its message when there is one.
 */
internal class DeleteMemberErrorHandler {

    suspend operator fun invoke(result: Result) {
        // Stays empty for unhandled Result types, and a null exception message also becomes empty.
        var msg = ""
        when (result) {
            is Result.Error -> {
                LogUtils.i("E-PORTS_TAG", "error  :${result.exception.message}")
                msg = result.exception.message ?: ""
            }

            is Result.Failure -> {
                LogUtils.i("E-PORTS_TAG", "error  :${result.exception.message}")
                msg = result.exception.message ?: ""
            }

            is Result.NetError -> {
                LogUtils.i("E-PORTS_TAG", "error  :${result.message}")
                msg = result.message
            }

            else -> msg = ""
        }
        // An empty message shows no toast, so such cases are only logged, if at all.
        if (msg.isNotEmpty()) {
            ToastUtils.w(msg)
        }
    }
}
