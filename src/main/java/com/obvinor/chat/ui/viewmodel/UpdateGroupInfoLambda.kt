package com.obvinor.chat.ui.viewmodel

import state.Result
import com.obvinor.chat.entity.ChatGroupInfoEntity

/**
 * Null data leaves the previous group info in place rather than clearing it.
 */
private val updateGroupInfoLambda: ChatViewModel.(Result.Success<ChatGroupInfoEntity>) -> Unit = {
    it.news.data?.run {
        groupInfoState.value = this
    }
}
