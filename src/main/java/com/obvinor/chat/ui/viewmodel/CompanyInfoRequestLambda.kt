/*
 * Asks the common service for the company tied to a group and user, and returns the raw BaseResult
 * for the caller to combine with segment data.
 */
package com.obvinor.chat.ui.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ChatFindCompanyByGroupRequest
import com.obvinor.lib_common.data.ChatGroupCompanyInfoVo

// Lambda for fetching company information in requestGroupSession(...)
class CompanyInfoRequestLambda(
    private val groupId: String,
    private val userId: String
) {
    suspend operator fun invoke(): BaseResult<ChatGroupCompanyInfoVo> {
        val bizRequest = ChatFindCompanyByGroupRequest(groupId, userId)
        // Errors are not caught here and pass to the caller.
        return ServiceLocator.getCommonService().queryUserCompany(bizRequest)
    }
}
