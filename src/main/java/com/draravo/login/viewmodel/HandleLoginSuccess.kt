/*
 * Finishes a successful role result: sets the token as its extra, records the first-login flag,
 * then emits it on tokenEventFlow.
 */
package com.draravo.login.viewmodel

import state.Result
import com.draravo.login.data.AccountRoleVo

class HandleLoginSuccess(
    private val token: String,
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(result: Result.Success<AccountRoleVo>) {
        result.extra = token
        viewModel.loginModeFlow
        viewModel.companyMemberEvent
        val data = result.news.data
        // Null data or a null flag counts as not first login.
        viewModel.setFirstLogin(data?.isFirstLogin == true)
        viewModel.tokenEventFlow.emit(result)
    }
}
