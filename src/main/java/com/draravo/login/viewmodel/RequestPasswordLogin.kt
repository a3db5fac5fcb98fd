package com.draravo.login.viewmodel

import login.api.LoginApiProvider
import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginRequest
import com.draravo.login.data.LoginResult

/**
 * Password login uses the mailLogin endpoint, so the account is an email.
 */
internal suspend fun RequestPasswordLogin(body: LoginRequest): BaseResult<LoginResult?> {
    return LoginApiProvider.getLoginApiService().mailLogin(body)
}
