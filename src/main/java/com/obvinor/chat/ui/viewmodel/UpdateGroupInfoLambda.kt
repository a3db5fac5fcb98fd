/*
 * Stores a success result's group info in the view model's state, and skips null data.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatGroupInfoEntity

private val updateGroupInfoLambda: ChatViewModel.(FlowResult.Success<ChatGroupInfoEntity>) -> Unit = {
    it.news.data?.run {
        groupInfoState.value = this
    }
}
