package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.entity.ChatMessageRecordEntity
import state.Result

fun ChatViewModel.FetchMessagesSuccessAction(
    result: Result.Success<ArrayList<ChatMessageRecordEntity>>
) {
    val data = result.news.data
    // A null payload leaves recordsState unchanged rather than clearing it.
    data?.let {
        recordsState.value = it
    }
}
