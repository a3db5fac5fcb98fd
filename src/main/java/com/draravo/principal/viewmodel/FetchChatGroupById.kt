/*
 * Looks up one chat group by the id given at construction: the id is wrapped in a
 * ChatFindGroupByIdRequest, and the service's BaseResult is returned as is.
 */
package com.draravo.principal.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ChatFindGroupByIdRequest
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo

internal class FetchChatGroupById(private val groupId: String) {
    suspend operator fun invoke(): BaseResult<ChatGroupToShipInfoVo> {
         return ServiceLocator.getCommonService().findGroupById(ChatFindGroupByIdRequest(groupId))
    }
}
