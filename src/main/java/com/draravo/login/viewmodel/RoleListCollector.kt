/*
 * Forwards each successful account-role list result, wrapper included, into the view model's
 * accountRoleFlow, and emit may suspend the caller.
 */
package com.draravo.login.viewmodel

import state.Result
import com.draravo.login.data.AccountRoleResult

/** Emits account-role results into the view model's flow. */
class RoleListCollector(private val viewModel: LoginViewModel) :
    suspend (Result.Success<java.util.ArrayList<AccountRoleResult>>) -> Unit {

    override suspend fun invoke(value: Result.Success<java.util.ArrayList<AccountRoleResult>>) {
        viewModel.accountRoleFlow.emit(value)
    }
}
