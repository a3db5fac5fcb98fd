/*
 * Posts a successful group query result to the model's historyLiveData with postValue.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.entity.ChatGroupQueryResponse
import app.chat.state.FlowResult

suspend inline fun PostGroupQueryResult (result: FlowResult.Success<ChatGroupQueryResponse>, model: ChatMainViewModel){
    model.historyLiveData.postValue(result)
}
