package com.obvinor.chat.ui.viewmodel

import common.getStringById
import state.Result
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

suspend fun AddGroupMemberErrorHandler(news: Result) {
    if (news is Result.Error) {
        LogUtils.i("E-PORTS_TAG", "error  :" + news.exception.message)
    } else if (news is Result.Failure) {
        LogUtils.i("E-PORTS_TAG", "error  :" + news.exception.message)
    } else if (news is Result.NetError) {
        LogUtils.i("E-PORTS_TAG", "error  :" + news.message)
    }
    // This toast is shown for every result type, after logging. The exception text is only logged
    // and never shown to the user.
    ToastUtils.w(getStringById(R.string.chat_text_add_group_member_fail))
}
