/*
 * Wraps one suspending API call as an invokable action, sending the stored register-info bean to
 * loginApiService and returning its result.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginUserRegisterInfoReqEntity
import login.api.loginApiService

class RegisterUserAction(private val bean: LoginUserRegisterInfoReqEntity) {
    suspend operator fun invoke(): BaseResult<Boolean> =
        loginApiService.addBuriedPoint(bean);
}
