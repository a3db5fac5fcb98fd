package com.obvinor.chat.ui.viewmodel

import state.Result
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * This mirrors the read-status handler, with the same log text. A null message or exception skips
 * logging and toast, and other result types are ignored.
 */
private val newLocationHistoryErrorLambda: (Result) -> Unit = {
    when (it) {
        is Result.NetError -> {
            it.message?.run {
                LogUtils.k("E-PORTS_TAG", "设置已读的失败 ： ${this}")
                ToastUtils.w(this)
            }

        }

        is Result.Failure -> {
            it.exception?.run {
                LogUtils.k("E-PORTS_TAG", "设置已读的失败 ： ${message}")
                ToastUtils.w(message)
            }
        }

        is Result.Error -> {
            it.exception?.run {
                LogUtils.k("E-PORTS_TAG", "设置已读的失败 ： ${message}")
                ToastUtils.w(message)
            }
        }

        else -> {

        }
    }

}
