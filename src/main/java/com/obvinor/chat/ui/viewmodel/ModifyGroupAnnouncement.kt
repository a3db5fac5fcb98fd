/*
 * Sends the announcement through the group-name endpoint, leaving the request's second field null.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatModifyGroupNameRequest
import com.obvinor.lib_common.data.BaseResult

internal suspend fun modifyGroupAnnouncement(groupId: Long, announcement: String): BaseResult<Boolean> {
    // groupId.toInt() keeps only the low 32 bits, so 4294967297 is sent as 1.
    return ApiServices.chatApi.modifyGroupName(
        ChatModifyGroupNameRequest(
            groupId.toInt(),
            null,
            announcement
        )
    )
}
