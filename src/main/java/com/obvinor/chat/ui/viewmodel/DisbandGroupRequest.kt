package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatDisbandGroupReqEntity
import com.obvinor.lib_common.data.BaseResult

/**
 * Sends the request that disbands the group with the given id.
 */
internal class DisbandGroupRequest(val groupId: Long) {

    suspend operator fun invoke(): BaseResult<Boolean> {
        // The group id is wrapped in the request body; any Long is passed on unchecked.
        val disbandEntity = ChatDisbandGroupReqEntity(groupId)
        return ApiServices.chatApi.disbandGroup(disbandEntity)
    }
}
