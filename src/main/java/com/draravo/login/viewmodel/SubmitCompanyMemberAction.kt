/*
 * Invokable action that sends the stored company-member request through
 * loginApiService.createAccount and returns its Boolean BaseResult unchanged.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginSubmitCompanyMemberRequest
import login.api.loginApiService

class SubmitCompanyMemberAction(private val request: LoginSubmitCompanyMemberRequest) {
    suspend operator fun invoke(): BaseResult<Boolean> =
        loginApiService.createAccount(request)
}
