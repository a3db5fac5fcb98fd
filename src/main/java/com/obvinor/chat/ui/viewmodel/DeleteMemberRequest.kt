package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatDeleteGroupMemberReqEntity
import com.obvinor.lib_common.data.BaseResult

/**
 * Sends the request that removes members from a group.
 */
internal class DeleteMemberRequest(val entity: ChatDeleteGroupMemberReqEntity) {

    suspend operator fun invoke(): BaseResult<Boolean> {
        // The entity is sent as given; its contents decide which members are removed.
        return ApiServices.chatApi.removeGroupMember(entity)
    }
}
