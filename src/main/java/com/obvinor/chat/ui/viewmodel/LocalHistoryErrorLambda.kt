package com.obvinor.chat.ui.viewmodel

import state.Result
import common.getStringById
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Only the log line varies by result type. The fixed "get local message fail" toast is shown for
 * every result passed in, including unlisted types.
 */
private val localHistoryErrorLambda: (Result) -> Unit = {
    when (it) {
        is Result.NetError -> {
            LogUtils.k("E-PORTS_TAG", "get local message history  error :${it.message}")
        }

        is Result.Failure -> {
            LogUtils.k("E-PORTS_TAG", "get local message history  error :${it.exception.message}")
        }

        is Result.Error -> {
            LogUtils.k("E-PORTS_TAG", "get local message history  error :${it.exception.message}")
        }

        else -> {}
    }
    ToastUtils.w(R.string.chat_text_get_local_message_fail.getStringById())

}
