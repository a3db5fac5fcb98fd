/*
 * Builds a company lookup request from the stored group and user ids and returns the common
 * service's queryUserCompany result unchanged. It does not catch errors, so any exception reaches
 * the caller.
 */
package com.draravo.principal.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ChatFindCompanyByGroupRequest
import com.obvinor.lib_common.data.ChatGroupCompanyInfoVo

class CompanyByGroupFetcher(
    private val groupId: String,
    private val userId: String
) {
    suspend fun fetch(): BaseResult<ChatGroupCompanyInfoVo> {
        val req = ChatFindCompanyByGroupRequest(groupId, userId)
        return ServiceLocator.getCommonService().queryUserCompany(req)
    }
}
