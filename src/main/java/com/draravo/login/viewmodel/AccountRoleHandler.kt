/*
 * Completes an account role query on the view model by tagging the result, recording first-login,
 * then publishing it.
 */
package com.draravo.login.viewmodel

import state.Result
import com.draravo.login.data.AccountRoleVo

internal suspend fun LoginViewModel.handleAccountRole(
    result: Result.Success<AccountRoleVo>,
    loginType: Int?
) {
    result.extra = loginType
    // Missing data or a missing flag counts as not first login.
    updateFirstLogin(result.news.data?.isFirstLogin ?: false)
    tokenEventFlow.emit(result)
}
