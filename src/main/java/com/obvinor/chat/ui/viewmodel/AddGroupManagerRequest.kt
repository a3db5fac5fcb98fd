/*
 * Wraps a group id and user identifiers into a ChatAddGroupManagerReqEntity and returns the chat
 * API's BaseResult unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatAddGroupManagerReqEntity
import com.obvinor.lib_common.data.BaseResult

suspend fun AddGroupManagerRequest(
    groupId: Long,
    userInfos: ArrayList<String>,
): BaseResult<Boolean> {
    val entity = ChatAddGroupManagerReqEntity(
        groupId.toString(),
        userInfos
    )

    return ApiServices.chatApi.addGroupManagers(entity)

}
