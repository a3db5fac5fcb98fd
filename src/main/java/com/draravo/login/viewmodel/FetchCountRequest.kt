/*
 * Suspends on loginApiService.getLoginFailedNum and returns its BaseResult unchanged.
 */
package com.draravo.login.viewmodel

import login.api.loginApiService
import com.obvinor.lib_common.data.BaseResult

internal suspend fun FetchCountRequest(): BaseResult<Int> {
    return loginApiService.getLoginFailedNum()
}
