package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import app.common.getStringById
import com.obvinor.chat.R
import com.blankj.utilcode.util.ToastUtils

/**
 * Publishes the disband result, or shows the failure message when no data came back.
 */
internal class DisbandGroupDataHandler(private val viewModel: ChatGroupInfoViewModel) {

    suspend operator fun invoke(result: FlowResult.Success<Boolean?>) {
        // A false result is still published to isJoinedState; only a null payload counts as
        // failure and is toasted.
        if (result.news.data != null) {
            viewModel.isJoinedState.value = result.news.data!!
        } else {
            ToastUtils.showShort(R.string.chat_text_disband_group_fail.getStringById())
        }
    }

}
