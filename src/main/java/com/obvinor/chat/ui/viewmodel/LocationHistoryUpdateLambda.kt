/*
 * Copies a successful location history result into the view model's state, and leaves the state
 * unchanged when the data is null.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatLocationHistoryMessageRepEntity

private val locationHistoryUpdateLambda: ChatViewModel.(FlowResult.Success<ChatLocationHistoryMessageRepEntity>) -> Unit =
    {
        it.news.data?.run {
            locationHistoryState.value = this
        }
    }
