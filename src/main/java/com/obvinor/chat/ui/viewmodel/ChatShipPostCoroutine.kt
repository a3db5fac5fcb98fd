/*
 * Stamps a successful segment result with its ship ID and posts it to the selected-ship LiveData,
 * so observers can tell which ship the result belongs to.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatSegmentResponse

class ChatShipPostCoroutine(
    private val shipId: String,
    private val model: ChatMainViewModel
) : suspend (FlowResult.Success<ChatSegmentResponse>) -> Unit {

    override suspend fun invoke(success: FlowResult.Success<ChatSegmentResponse>) {
        success.extra = shipId
        // Posting lets this run off the main thread.
        model.selectedShipLiveData.postValue(success)
    }
}
