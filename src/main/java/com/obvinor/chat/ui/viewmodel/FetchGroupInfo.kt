/*
 * Wraps the group id in a request entity and returns the chat API's group lookup result, whose
 * payload may be null.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatGroupIdReqEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.lib_common.data.BaseResult

internal suspend inline fun fetchGroupInfo(groupId: Long): BaseResult<ChatGroupInfoEntity?> {
    val req = ChatGroupIdReqEntity(groupId)
    return ApiServices.chatApi.findGroupByGroupId(req)
}
