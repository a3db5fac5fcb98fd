/*
 * Sends the email login request through loginApiService.mailLogin and returns the BaseResult as
 * received.
 */
package com.draravo.login.viewmodel

import login.api.loginApiService
import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginRequest
import com.draravo.login.data.LoginResult

internal suspend fun RequestPasswordLogin(body: LoginRequest): BaseResult<LoginResult> {
    return loginApiService.mailLogin(body)
}
