/*
 * Exposes the chat API's local message history query as a suspending function value, so callers
 * pass only a group id and a page number.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatLocalMessageHistoryEntity
import com.obvinor.chat.entity.ChatLocalMessageReqEntity
import com.obvinor.lib_common.data.BaseResult

val fetchLocalHistoryLambda: suspend (String, Int) -> BaseResult<ChatLocalMessageHistoryEntity>? =
    { groupId, currPage ->
        ApiServices.chatApi.getLocalMessageHistory(
            ChatLocalMessageReqEntity(groupId, currPage)
        )

    }
