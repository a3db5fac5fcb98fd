/*
 * Wraps a request as a suspend function object: invoking it calls loginApiService.getUserInfo and
 * returns that BaseResult unchanged.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.AccountRoleVo
import login.api.loginApiService

/** Fetches the user's account role. */
class AccountRoleFetchCall : suspend () -> BaseResult<AccountRoleVo> {
    override suspend operator fun invoke(): BaseResult<AccountRoleVo> =
        loginApiService.getUserInfo()
}
