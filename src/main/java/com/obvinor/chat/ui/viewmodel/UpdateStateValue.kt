/*
 * Assigns any FlowResult directly to the model's historyLiveData value.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

suspend inline fun UpdateStateValue (result: FlowResult, model: ChatMainViewModel){
     model.historyLiveData.value = result
}
