/*
 * Builds a group query for the given ship IDs and sends it to either the history endpoint or the
 * current ship-group endpoint, returning the wrapped response unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatGroupQueryRequest
import com.obvinor.chat.entity.ChatGroupQueryResponse
import com.obvinor.lib_common.data.BaseResult

class ChatGroupQueryFetchLambda(
    private val shipIds: Array<String>,
    private val isFromDetail: Boolean?,
    private val isHistory: Boolean
) : suspend () -> BaseResult<ChatGroupQueryResponse?> {

    override suspend fun invoke(): BaseResult<ChatGroupQueryResponse?> {
        val request = ChatGroupQueryRequest(shipIds, isFromDetail)
        // Only isHistory picks the endpoint; both calls get the same request, and isFromDetail is
        // passed through even when it is null.
        return if (isHistory) {
            ApiServices.chatApi.queryShipGroupHistory(request)
        } else {
            ApiServices.chatApi.queryShipGroups(request)
        }
    }
}
