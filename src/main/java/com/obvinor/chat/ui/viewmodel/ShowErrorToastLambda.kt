package com.obvinor.chat.ui.viewmodel

import android.text.TextUtils
import state.Result
import com.blankj.utilcode.util.ToastUtils

/**
 * Null messages become empty and empty messages show no toast, so only a non-empty message is
 * shown. Any other result type stays silent.
 */
private val showErrToastLambda: (Result) -> Unit = {
    val message: String = when (it) {
        is Result.NetError -> {
            it.message.orEmpty()
        }

        is Result.Failure -> {
            it.exception.message.orEmpty()
        }

        is Result.Error -> {
            it.exception.message.orEmpty()
        }

        else -> ""
    }
    if (!TextUtils.isEmpty(message)) {
        ToastUtils.w(message)
    }
}
