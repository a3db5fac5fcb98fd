/*
 * Puts a successful fetch's data list into recordsState.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.entity.ChatMessageRecordEntity
import app.chat.state.FlowResult

fun ChatViewModel.FetchMessagesSuccessAction(
    result: FlowResult.Success<ArrayList<ChatMessageRecordEntity>>
) {
    val data = result.news.data
    // A null data list leaves the earlier state value as it was.
    data?.let {
        recordsState.value = it
    }
}
