package com.obvinor.chat.ui.viewmodel

import state.Result

class ChatShipSelectCoroutine(
    private val shipId: String,
    private val model: ChatMainViewModel
) : suspend (Result) -> Unit {

    /**
     * Sets value directly, so this must run on the main thread.
     */
    override suspend fun invoke(input: Result) {
        input.extra = shipId
        model.selectedShipLiveData.value = input
    }
}
