package com.obvinor.chat.ui.viewmodel

import state.Result

suspend inline fun UpdateStateValue (result: Result, model: ChatMainViewModel){
     // Assigns the LiveData value directly, so callers must be on the main thread.
     model.historyLiveData.value = result
}
