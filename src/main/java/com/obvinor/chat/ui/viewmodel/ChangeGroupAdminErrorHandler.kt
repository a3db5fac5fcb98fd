package com.obvinor.chat.ui.viewmodel

import common.getStringById
import state.Result
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

suspend fun ChangeGroupAdminErrorHandler(news: Result) {
    if (news is Result.Error) {
        LogUtils.i("E-PORTS_TAG", "error :" + news.exception.message)
    } else if (news is Result.Failure) {
        LogUtils.i("E-PORTS_TAG", "error :" + news.exception.message)
    } else if (news is Result.NetError) {
        LogUtils.i("E-PORTS_TAG", "error :" + news.message)
    }

    // Every result type ends in the same transfer-owner failure toast. Error details go only to
    // the log.
    ToastUtils.w(getStringById(R.string.chat_text_transfer_group_owner_fail))
}
