package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import state.Result

/**
 * Uses the same three branches and log text as SetReadFailureHandler; any other result, Success
 * included, is ignored.
 */
fun ChatViewModel.SendReceiptFailureHandler(result: Result<*>) {
    when (result) {
        is Result.NetError -> {
            if (result.message != null) {
                LogUtils.k("E-PORTS_TAG", "设置已读的失败 ： " + result.message)
                ToastUtils.w(result.message)
            }
        }
        is Result.Failure -> {
            // A null exception skips both calls, but a null exception.message still reaches them.
            if (result.exception != null) {
                LogUtils.k("E-PORTS_TAG", "设置已读的失败 ： " + result.exception.message)
                ToastUtils.w(result.exception.message)
            }
        }
        is Result.Error -> {
            if (result.exception != null) {
                LogUtils.k("E-PORTS_TAG", "设置已读的失败 ： " + result.exception.message)
                ToastUtils.w(result.exception.message)
            }
        }
    }
}
