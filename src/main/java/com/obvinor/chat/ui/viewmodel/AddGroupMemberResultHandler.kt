/*
 * Turns a successful add-member response into view model state. True data is published to
 * isSavingState, while false or null data shows the add-member-failure toast.
 */
package com.obvinor.chat.ui.viewmodel

import app.common.getStringById
import app.chat.state.FlowResult
import com.obvinor.chat.R
import com.blankj.utilcode.util.ToastUtils

suspend fun AddGroupMemberResultHandler(
    news: FlowResult.Success<Boolean>,
    chatGroupInfoViewModel: ChatGroupInfoViewModel
) {
    if (news.news.data != null) {
        if (news.news.data as Boolean) {
            // Reset first, then publish the returned result
            chatGroupInfoViewModel.isSavingState.value = false

            // This branch runs only when data is true, so success is always true and isSavingState
            // ends as true.
            val success = news.news.data as Boolean
            chatGroupInfoViewModel.isSavingState.value = success

        } else {
            ToastUtils.showShort(getStringById(R.string.chat_text_add_group_member_fail))
        }
    } else {
        ToastUtils.showShort(getStringById(R.string.chat_text_add_group_member_fail))
    }


}
