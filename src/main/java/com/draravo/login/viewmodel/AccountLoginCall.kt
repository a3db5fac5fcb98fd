/*
 * Passes an account login request straight to the login API service and returns its wrapped result
 * unchanged.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.AccountLoginRequest
import com.draravo.login.data.AccountLoginResult
import login.api.loginApiService

suspend fun AccountLoginCall(body: AccountLoginRequest): BaseResult<AccountLoginResult> {
    return loginApiService.accountLogin(body)
}
