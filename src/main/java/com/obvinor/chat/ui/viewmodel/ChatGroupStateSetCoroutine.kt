package com.obvinor.chat.ui.viewmodel

import state.Result

class ChatGroupStateSetCoroutine(
    private val model: ChatMainViewModel
) : suspend (Result) -> Unit {

    /**
     * Sets value directly, so callers must be on the main thread.
     */
    override suspend fun invoke(result: Result) {
        model.shipLiveData.value = result
    }
}
