/*
 * Saves the login case to LoginCache when present, then emits the result on phoneCodeList.
 */
package com.draravo.login.viewmodel

import state.Result
import app.login.cache.LoginCache
import com.draravo.login.data.LoginCaseResult

class StoreLoginCase(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(result: Result.Success<LoginCaseResult>) {
        // A null payload or userLoginCase skips the save but not the emit.
        result.news.data?.userLoginCase?.let {
            LoginCache.getInstance().saveLoginCase(it.toInt())
        }
        viewModel.phoneCodeList.emit(result)
    }
}
