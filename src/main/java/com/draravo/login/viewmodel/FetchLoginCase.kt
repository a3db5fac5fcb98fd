/*
 * Asks loginApiService for the user's login case and returns the wrapped result unchanged.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginCaseResult
import login.api.loginApiService

class FetchLoginCase {
    suspend operator fun invoke(): BaseResult<LoginCaseResult> = loginApiService.findUserLoginCase()
}
