package com.obvinor.chat.ui.viewmodel

import common.getStringById
import state.Result
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

suspend fun AddGroupManagerResultHandler(
    news: Result.Success<Boolean>,
    chatGroupInfoViewModel: ChatGroupInfoViewModel
) {

    LogUtils.k("E-PORTS_TAG", "添加管理员成功 status :" + news.news.data)

    // Only non-null true data sets isAllowedFlowState. False and null data both show the same
    // failure toast and leave the state unchanged.
    if (news.news.data != null) {
        if (news.news.data as Boolean) {

            chatGroupInfoViewModel.isAllowedFlowState.value = true

        } else {
            ToastUtils.w(getStringById(R.string.chat_text_add_group_manager_fail))
        }
    } else {
        ToastUtils.w(getStringById(R.string.chat_text_add_group_manager_fail))
    }

}
