package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatSearchChatContentResultEntity

internal inline suspend fun applySearchResult(
    result: FlowResult.Success<ChatSearchChatContentResultEntity>,
    receiver: ChatGroupInfoViewModel
) {
    val searchList = result.news.data
    // With null data, return early so the previously shown search result stays untouched.
    if (searchList == null) {
        return
    }

    // Reset first so that an equal result is still delivered
    getSearchResultState(receiver).apply {
        value = null
        value = searchList
    }
}
