/*
 * Logs and shows the message carried by a failed invite-user query; unlike the other handlers, it
 * is a top-level function rather than a view model extension.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

inline fun QueryInviteUsersError(result: FlowResult) {
    // Other subtypes do nothing, while an Error or Failure with a null message still passes that
    // null to the toast and the log.
    when (result) {
        is FlowResult.NetError -> {
            LogUtils.i("afegege   " + result.message)
            ToastUtils.showShort(result.message)
        }
        is FlowResult.Error -> {
            LogUtils.i("afegege   " + result.exception.message)
            ToastUtils.showShort(result.exception.message)
        }
        is FlowResult.Failure -> {
            LogUtils.i("afegege   " + result.exception.message)
            ToastUtils.showShort(result.exception.message)
        }
        else -> {}
    }
}
