/*
 * Looks up a group's ship and segment info by group id through the common service, and returns the
 * BaseResult unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ChatFindGroupByIdRequest
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo

// Lambda for fetching group by ID in requestGroupSession(...)
class GroupByIdRequestLambda(private val groupId: String) {
    suspend operator fun invoke(): BaseResult<ChatGroupToShipInfoVo> {
        // Only the group id goes into this request; no user is involved.
        val bizRequest = ChatFindGroupByIdRequest(groupId)
        return ServiceLocator.getCommonService().findGroupById(bizRequest)
    }
}
