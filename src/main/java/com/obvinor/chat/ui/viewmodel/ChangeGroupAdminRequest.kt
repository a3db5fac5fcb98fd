/*
 * Builds a ChatChangeGroupAdminReqEntity from the group id, user name and transfer id, in that
 * order, and sends it to changeGroupOwner.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatChangeGroupAdminReqEntity
import com.obvinor.lib_common.data.BaseResult

suspend fun ChangeGroupAdminRequest(
    groupId: Long,
    userName: String,
    transferId: String
): BaseResult<Boolean> {
    val entity = ChatChangeGroupAdminReqEntity(
        groupId,
        userName,
        transferId
    )

    return ApiServices.chatApi.changeGroupOwner(entity)
}
