/*
 * Logs and toasts the message of a failed group-member request, taken from a network error's
 * message or from the exception of a failure or error.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

internal fun showGroupMemberError(result: FlowResult) {
    val errorString = when (result) {
        is FlowResult.NetError -> {
            LogUtils.i("SHIPCHAT_TAG", "获取群成员的信息失败   ${result.message}")
            result.message
        }
        is FlowResult.Failure -> {
            LogUtils.i("SHIPCHAT_TAG", "获取群成员的信息失败   ${result.exception.message}")
            result.exception.message ?: ""
        }
        is FlowResult.Error -> {
            LogUtils.i("SHIPCHAT_TAG", "获取群成员的信息失败   ${result.exception.message}")
            result.exception.message ?: ""
        }

        else -> ""
    }
    // Any other result, or an exception with no message, gives an empty string and no toast.
    if (errorString.isNotEmpty()) ToastUtils.showShort(errorString)
}
