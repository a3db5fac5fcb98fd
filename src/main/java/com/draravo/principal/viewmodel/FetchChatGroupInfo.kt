/*
 * Builds a ChatFindGroupByIdRequest from the stored groupId, sends it through the common service's
 * findGroupById, and hands back the resulting BaseResult without changing it.
 */
package com.draravo.principal.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ChatFindGroupByIdRequest
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo

// 查询群组详情
internal class FetchChatGroupInfo(private val groupId: String) {
    suspend operator fun invoke(): BaseResult<ChatGroupToShipInfoVo> {
        return ServiceLocator.getCommonService().findGroupById(ChatFindGroupByIdRequest(groupId))
    }
}
