/*
 * Suspends on the common service's account audit query and returns its wrapped result without
 * inspecting it.
 */
package com.obvinor.chat.ui.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.lib_common.data.BaseResult

internal suspend fun FetchAccountAudit(): BaseResult<AccountAuditVo> {
    return ServiceLocator.getCommonService().queryAccountAudit()
}
