package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

suspend inline fun inviteErrorToast(result: Result) {
    val message: String? = when (result) {
        is Result.Success<*> -> null
        is Result.Error -> {
            LogUtils.i("E-PORTS_TAG", "error  :${result.exception.message}")
            result.exception.message
        }

        is Result.NetError -> {
            LogUtils.i("E-PORTS_TAG", "error  :${result.message}")
            result.message
        }

        is Result.Failure -> {
            LogUtils.i("E-PORTS_TAG", "error  :${result.exception.message}")
            result.exception.message
        }
    }

    // Success maps to null, so only a failure with a non-empty message shows a toast.
    if (message?.isNotEmpty() == true) {
        ToastUtils.w(message)
    }
}
