/*
 * Looks up a chat group by id through the common service and returns the backend's wrapped result
 * without inspecting it.
 */
package com.obvinor.me.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ChatFindGroupByIdRequest
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo

object FetchGroupInfo {
    suspend operator fun invoke(groupId: String): BaseResult<ChatGroupToShipInfoVo> {
        val body = ChatFindGroupByIdRequest(groupId)
        return ServiceLocator.getCommonService().findGroupById(body)
    }
}
