/*
 * Handles a successful owner-transfer response. True data sets isCheckedFlowState to true, while
 * false and null both show the transfer-owner-failure toast.
 */
package com.obvinor.chat.ui.viewmodel

import app.common.getStringById
import app.chat.state.FlowResult
import com.obvinor.chat.R
import com.blankj.utilcode.util.ToastUtils

suspend fun ChangeGroupAdminResultHandler(
    news: FlowResult.Success<Boolean>,
    chatGroupInfoViewModel: ChatGroupInfoViewModel
) {
    if (news.news.data != null) {
        // Non-null data that is not a Boolean would make this cast throw.
        if (news.news.data as Boolean) {
            chatGroupInfoViewModel.isCheckedFlowState.value = true
        } else {
            ToastUtils.showShort(getStringById(R.string.chat_text_transfer_group_owner_fail))
        }
    } else {
        ToastUtils.showShort(getStringById(R.string.chat_text_transfer_group_owner_fail))
    }
}
