/*
 * Wraps a request: invoking it calls loginApiService.getLoginAccountInfo and returns the resulting
 * BaseResult unchanged.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.UserDataVo
import login.api.loginApiService

/** Fetches the current user data. */
class UserDataFetchCall : suspend () -> BaseResult<UserDataVo> {
    override suspend operator fun invoke(): BaseResult<UserDataVo> =
        loginApiService.getLoginAccountInfo()
}
