/*
 * Reports a failed invite confirmation twice, first as an info log line and then as a short toast.
 * NetError supplies its own message, while Failure and Error supply their exception's message. Any
 * other result shows and logs nothing.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

internal fun logInviteConfirmResult(result: FlowResult) {
    when (result) {
        is FlowResult.NetError -> {
            LogUtils.i("邀请失败   ${result.message}")
            ToastUtils.showShort(result.message)
        }

        is FlowResult.Failure -> {
            LogUtils.i("邀请失败   ${result.exception.message}")
            ToastUtils.showShort(result.exception.message)
        }

        is FlowResult.Error -> {
            LogUtils.i("邀请失败   ${result.exception.message}")
            ToastUtils.showShort(result.exception.message)
        }

        else -> Unit
    }
}
