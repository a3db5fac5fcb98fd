package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.ToastUtils

/**
 * 显示错误
 */
fun showResultError(result: Result) {
    // A null message or exception shows no toast; other Result types are ignored.
    when (result) {
        is Result.NetError -> result.message?.let { ToastUtils.w(it) }
        is Result.Failure -> result.exception?.let { ToastUtils.w(it.message) }
        is Result.Error -> result.exception?.let { ToastUtils.w(it.message) }
        else -> Unit
    }
}
