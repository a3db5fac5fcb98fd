/*
 * Handles a failed local history load by logging the failure detail by result kind, then showing
 * the same localized failure toast.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import app.common.getStringById
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

private val localHistoryErrorLambda: (FlowResult) -> Unit = {
    when (it) {
        is FlowResult.NetError -> {
            // Net errors log their own message, while failures and errors log their exception's
            // message.
            LogUtils.iTag("E-PORTS_TAG", "get local message history  error :${it.message}")
        }

        is FlowResult.Failure -> {
            LogUtils.iTag("E-PORTS_TAG", "get local message history  error :${it.exception.message}")
        }

        is FlowResult.Error -> {
            LogUtils.iTag("E-PORTS_TAG", "get local message history  error :${it.exception.message}")
        }

        else -> {}
    }
    ToastUtils.showShort(getStringById(R.string.chat_text_get_local_message_fail))

}
