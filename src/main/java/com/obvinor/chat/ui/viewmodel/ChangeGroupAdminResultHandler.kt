package com.obvinor.chat.ui.viewmodel

import common.getStringById
import state.Result
import com.obvinor.chat.R
import com.blankj.utilcode.util.ToastUtils

suspend fun ChangeGroupAdminResultHandler(
    news: Result.Success<Boolean>,
    chatGroupInfoViewModel: ChatGroupInfoViewModel
) {
    // isCheckedFlowState is set only on a true result. Null and false share the transfer-owner
    // failure toast.
    if (news.news.data != null) {
        if (news.news.data as Boolean) {
            chatGroupInfoViewModel.isCheckedFlowState.value = true
        } else {
            ToastUtils.w(getStringById(R.string.chat_text_transfer_group_owner_fail))
        }
    } else {
        ToastUtils.w(getStringById(R.string.chat_text_transfer_group_owner_fail))
    }
}
