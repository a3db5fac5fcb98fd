package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatBlackUserEntity

/**
 * Publishes the returned black-user entity; the state is reset first so the same value is emitted again.
 */
internal class BlockUserDataHandler(private val viewModel: ChatGroupInfoViewModel) {

    suspend operator fun invoke(result: FlowResult.Success<ChatBlackUserEntity?>) {
        // A null payload leaves blackUserState untouched, so nothing is emitted for an empty
        // response.
        result.news.data?.let {
            viewModel.blackUserState.value = null
            viewModel.blackUserState.value = result.news.data!!
        }
    }
}
