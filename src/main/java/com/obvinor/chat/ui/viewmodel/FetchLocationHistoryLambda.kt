package com.obvinor.chat.ui.viewmodel

import api.apiService
import com.obvinor.chat.entity.ChatLocationHistoryMessageRepEntity
import com.obvinor.chat.entity.ChatLocationHistoryMessageReqEntity
import com.obvinor.lib_common.data.BaseResult

/**
 * Both ids go into the request unchanged. A null result from the service is returned as is.
 */
val fetchLocationHistoryLambda:suspend (String, String) -> BaseResult<ChatLocationHistoryMessageRepEntity>? =
    { groupId: String, msgId: String ->
        apiService.queryLocationHistory(
            ChatLocationHistoryMessageReqEntity(
                groupId,
                msgId
            )
        )
    }
