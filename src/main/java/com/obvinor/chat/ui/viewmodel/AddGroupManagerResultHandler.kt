/*
 * Turns a successful add-manager response into view model state from the Boolean inside the
 * wrapped BaseResult. True sets isAllowedFlowState to true, while false or null shows the
 * add-manager-failure toast.
 */
package com.obvinor.chat.ui.viewmodel

import app.common.getStringById
import app.chat.state.FlowResult
import com.obvinor.chat.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

suspend fun AddGroupManagerResultHandler(
    news: FlowResult.Success<Boolean>,
    chatGroupInfoViewModel: ChatGroupInfoViewModel
) {

    // Logs the raw data before it is checked, so a null value is logged too.
    LogUtils.iTag("E-PORTS_TAG", "添加管理员成功 status :" + news.news.data)

    if (news.news.data != null) {
        if (news.news.data as Boolean) {

            chatGroupInfoViewModel.isAllowedFlowState.value = true

        } else {
            ToastUtils.showShort(getStringById(R.string.chat_text_add_group_manager_fail))
        }
    } else {
        ToastUtils.showShort(getStringById(R.string.chat_text_add_group_manager_fail))
    }

}
