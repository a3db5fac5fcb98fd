/*
 * Tags a successful group-member result with its ship and segment IDs, then publishes it to the
 * view model's member LiveData.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatGroupResponse

class ChatGroupSegmentLoader(
    private val shipId: String,
    private val segmentId: String,
    private val model: ChatMainViewModel
) : suspend (FlowResult.Success<ChatGroupResponse>) -> Unit {

    override suspend fun invoke(success: FlowResult.Success<ChatGroupResponse>) {
        success.extra = Pair(shipId, segmentId)
        // postValue can be called from a background coroutine; observers get the value later on
        // the main thread, and quick successive posts may collapse to the last one.
        model.memberLiveData.postValue(success)
    }
}
