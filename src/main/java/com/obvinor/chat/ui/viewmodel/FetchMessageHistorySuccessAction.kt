/*
 * Puts a successful history fetch's data list into searchRecordsState.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.entity.ChatMessageRecordEntity
import app.chat.state.FlowResult

fun ChatViewModel.FetchMessageHistorySuccessAction(result: FlowResult.Success<ArrayList<ChatMessageRecordEntity>>) {
    val data = result.news.data
    // A null data list leaves the earlier state value as it was.
    data?.let {
        searchRecordsState.value = it
    }
}
