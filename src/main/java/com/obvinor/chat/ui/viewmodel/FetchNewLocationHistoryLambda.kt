/*
 * Fetches a group's message records from a begin time through the chat API, as a suspending
 * function value.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.obvinor.chat.entity.ChatNewLocationHistoryMessageReqEntity
import com.obvinor.lib_common.data.BaseResult

/**
 * A fixed "20" fills the middle request field on every call.
 */
val fetchNewLocationHistoryLambda: suspend (String, String) -> BaseResult<ArrayList<ChatMessageRecordEntity?>?>? =
    { groupId, beginTime ->
        ApiServices.chatApi.getMessageHistoryDown(
            ChatNewLocationHistoryMessageReqEntity(
                groupId,
                "20",
                beginTime
            )
        )
    }
