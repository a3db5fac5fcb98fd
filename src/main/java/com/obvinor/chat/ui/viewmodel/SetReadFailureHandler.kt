package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import state.Result

/**
 * Only NetError, Failure and Error are handled; other results do nothing. Each branch makes its k
 * and w calls only when the message or exception is non-null.
 */
fun ChatViewModel.SetReadFailureHandler(result: Result<*>) {
    when (result) {
        is Result.NetError -> {
            if (result.message != null) {
                LogUtils.k("E-PORTS_TAG", "设置已读的失败 ： " + result.message)
                ToastUtils.w(result.message)
            }
        }
        is Result.Failure -> {
            if (result.exception != null) {
                LogUtils.k("E-PORTS_TAG", "设置已读的失败 ： " + result.exception.message)
                // exception.message can still be null here and is passed on as it is.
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
