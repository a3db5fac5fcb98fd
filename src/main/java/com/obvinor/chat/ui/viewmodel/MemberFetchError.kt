package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Logs a member-fetch failure with its message. Success yields null.
 */
internal inline suspend fun memberFetchError(result: Result) {
    val message: String? = when (result) {
        is Result.NetError -> {
            LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${result.message}")
            result.message
        }

        is Result.Failure -> {
            LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${result.exception.message}")
            result.exception.message
        }

        is Result.Error -> {
            LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${result.exception.message}")
            result.exception.message
        }

        is Result.Success<*> -> null
    }

    // A null or empty message, including every Success, shows no toast.
    if (message?.isNotEmpty() == true) {
        ToastUtils.w(message)
    }

}
