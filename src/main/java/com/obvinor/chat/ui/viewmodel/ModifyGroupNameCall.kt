/*
 * Sends a group-rename request through the shared chat API and returns its boolean result without
 * inspecting it.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatModifyGroupNameRequest
import com.obvinor.lib_common.data.BaseResult

suspend fun ChatGroupInfoViewModel.ModifyGroupNameCall(
    groupId: Long,
    name: String
): BaseResult<Boolean> {
    ApiServices.chatApi.run {
        // The Long id is converted with toInt() to fit the request, and the third field is passed
        // as null.
        val request = ChatModifyGroupNameRequest(
            groupId.toInt(),
            name,
            null
        )
        return this.modifyGroupName(request)
    }
}
