/*
 * Logs the detail of an owner-transfer failure for Error, Failure or NetError, then shows the
 * transfer-owner-failure toast.
 */
package com.obvinor.chat.ui.viewmodel

import app.common.getStringById
import app.chat.state.FlowResult
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

suspend fun ChangeGroupAdminErrorHandler(news: FlowResult) {
    if (news is FlowResult.Error) {
        LogUtils.i("E-PORTS_TAG", "error :" + news.exception.message)
    } else if (news is FlowResult.Failure) {
        LogUtils.i("E-PORTS_TAG", "error :" + news.exception.message)
    } else if (news is FlowResult.NetError) {
        LogUtils.i("E-PORTS_TAG", "error :" + news.message)
    }

    // Runs for every input, including results that matched none of the branches above.
    ToastUtils.showShort(getStringById(R.string.chat_text_transfer_group_owner_fail))
}
