/*
 * Wraps the location history query as a suspending function that packs a group id and message id
 * into the request entity and returns the API's result unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatLocationHistoryMessageRepEntity
import com.obvinor.chat.entity.ChatLocationHistoryMessageReqEntity
import com.obvinor.lib_common.data.BaseResult

val fetchLocationHistoryLambda:suspend (String, String) -> BaseResult<ChatLocationHistoryMessageRepEntity?>? =
    { groupId: String, msgId: String ->
        ApiServices.chatApi.queryLocationHistory(
            ChatLocationHistoryMessageReqEntity(
                groupId,
                msgId
            )
        )
    }
