package com.obvinor.chat.ui.viewmodel

import common.getStringById
import state.Result
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Error and Failure show the exception message, and NetError shows its own message. Any other
 * result falls back to the generic add-manager failure text.
 */
suspend fun AddGroupManagerErrorHandler(news: Result) {
    if (news is Result.Error) {
        ToastUtils.w(news.exception.message)
        LogUtils.k("E-PORTS_TAG", "添加管理员成功 error :" + news.exception.message)
    } else if (news is Result.Failure) {
        ToastUtils.w(news.exception.message)
        LogUtils.k("E-PORTS_TAG", "添加管理员成功 error :" + news.exception.message)
    } else if (news is Result.NetError) {
        ToastUtils.w(news.message)
        LogUtils.k("E-PORTS_TAG", "添加管理员成功 error :" + news.message)
    } else {
        ToastUtils.w(getStringById(R.string.chat_text_add_group_manager_fail))
    }
}
