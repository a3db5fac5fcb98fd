/*
 * Runs one app-version query by passing the stored request to the common service and returning its
 * BaseResult unchanged.
 */
package com.draravo.principal.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.AppVersionRequest
import com.obvinor.lib_common.data.AppVersionVo
import com.obvinor.lib_common.data.BaseResult

internal class CheckAppVersion(private val request: AppVersionRequest) {
    suspend operator fun invoke() : BaseResult<AppVersionVo> {
        return ServiceLocator.getCommonService().queryAppVersion(request)
    }
}
