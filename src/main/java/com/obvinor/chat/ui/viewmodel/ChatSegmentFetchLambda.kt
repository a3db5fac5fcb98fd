/*
 * Fetches voyage segments for one ship, choosing the history endpoint or the current segment
 * endpoint by isHistory, and returns the wrapped response unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatSegmentResponse
import com.obvinor.chat.entity.ChatShipSegmentRequest
import com.obvinor.lib_common.data.BaseResult

class ChatSegmentFetchLambda(
    private val shipId: String,
    private val isHistory: Boolean
) : suspend () -> BaseResult<ChatSegmentResponse?> {

    override suspend fun invoke(): BaseResult<ChatSegmentResponse?> {
        // The request carries only the ship ID, so both endpoints get identical input.
        val request = ChatShipSegmentRequest(shipId)
        return if (isHistory) {
            ApiServices.chatApi.queryVoyageSegmentHistory(request)
        } else {
            ApiServices.chatApi.queryVoyageSegment(request)
        }
    }
}
