/*
 * Builds a request carrying the group id and returns the group-info lookup from the shared API
 * service instance, suspending until it completes.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatGroupIdReqEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.lib_common.data.BaseResult

suspend fun fetchGroupInfo(groupId: Long): BaseResult<ChatGroupInfoEntity> {
    val chatGroupIdReqEntity = ChatGroupIdReqEntity(groupId)
    return ApiServices.getInstance().findGroupByGroupId(chatGroupIdReqEntity)
}
