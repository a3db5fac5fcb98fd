package com.obvinor.chat.ui.viewmodel

import state.Result
import com.obvinor.chat.entity.ChatSegmentResponse

class ChatShipPostCoroutine(
    private val shipId: String,
    private val model: ChatMainViewModel
) : suspend (Result.Success<ChatSegmentResponse>) -> Unit {

    /**
     * Tags the result with shipId; postValue lets this run off the main thread.
     */
    override suspend fun invoke(success: Result.Success<ChatSegmentResponse>) {
        success.extra = shipId
        model.selectedShipLiveData.postValue(success)
    }
}
