package com.obvinor.chat.ui.viewmodel

import state.Result
import com.obvinor.chat.entity.ChatLocationHistoryMessageRepEntity

/**
 * Null data keeps the last location history instead of overwriting it.
 */
private val locationHistoryUpdateLambda: ChatViewModel.(Result.Success<ChatLocationHistoryMessageRepEntity>) -> Unit =
    {
        it.news.data?.run {
            locationHistoryState.value = this
        }
    }
