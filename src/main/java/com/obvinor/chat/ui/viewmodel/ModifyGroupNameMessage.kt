/*
 * Reports a failed rename to the user by picking a message from the failure result and logging it,
 * then shows a toast only when that message is non-empty.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

inline fun ChatGroupInfoViewModel.ModifyGroupNameMessage(result: FlowResult) {
    var errorTips = ""
    // Any other FlowResult subtype leaves errorTips empty, so nothing is logged or toasted.
    when (result) {
        is FlowResult.NetError -> {
            LogUtils.i("afegege   " + result.message)
            errorTips = result.message
        }
        is FlowResult.Error -> {
            LogUtils.i("afegege   " + result.exception.message)
            // A null exception message keeps the empty string, so the toast below is skipped while
            // the log line above still prints.
            errorTips = result.exception.message ?: errorTips
        }
        is FlowResult.Failure -> {
            LogUtils.i("afegege   " + result.exception.message)
            errorTips = result.exception.message ?: errorTips
        }
        else -> {}
    }
    if (errorTips.isNotEmpty()) {
        ToastUtils.showShort(errorTips)
    }
}
