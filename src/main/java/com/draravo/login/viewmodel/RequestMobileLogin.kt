/*
 * Suspends on loginApiService.mobileLogin with the phone login request and returns its BaseResult
 * of LoginResult without catching errors.
 */
package com.draravo.login.viewmodel

import login.api.loginApiService
import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginResult
import com.draravo.login.data.MobileLoginRequest

internal suspend fun RequestMobileLogin(body: MobileLoginRequest): BaseResult<LoginResult> {
    return loginApiService.mobileLogin(body)
}
