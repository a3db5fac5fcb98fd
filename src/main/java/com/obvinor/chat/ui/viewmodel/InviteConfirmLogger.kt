package com.obvinor.chat.ui.viewmodel

import state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Logs and toasts the message for the three failure kinds. NetError carries it directly, the
 * others read it from the exception.
 */
internal fun logInviteConfirmResult(result: FlowResult<*>) {
    when (result) {
        is FlowResult.NetError -> {
            LogUtils.i("邀请失败   ${result.message}")
            ToastUtils.w(result.message)
        }

        is FlowResult.Failure -> {
            LogUtils.i("邀请失败   ${result.exception.message}")
            ToastUtils.w(result.exception.message)
        }

        is FlowResult.Error -> {
            LogUtils.i("邀请失败   ${result.exception.message}")
            ToastUtils.w(result.exception.message)
        }

        else -> Unit
    }
}
