/*
 * Stores a success result's data in the view model's local history state, nulling it first so that
 * equal data still counts as a change.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatLocalMessageHistoryEntity

private val localHistoryUpdateLambda: ChatViewModel.(FlowResult.Success<ChatLocalMessageHistoryEntity>) -> Unit = {
    chatLocalMessageHistoryEntityState.value = null
    chatLocalMessageHistoryEntityState.value = it.news.data
}
