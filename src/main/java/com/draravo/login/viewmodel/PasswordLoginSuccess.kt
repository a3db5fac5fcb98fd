/*
 * Completes an email password login. It resets loginTypeState to zero and caches the returned
 * result when present. It always caches the email and plain password. It then signals success and
 * completion. Finally it emits the event, with the password attached as extra, to the
 * password-login collector.
 */
package com.draravo.login.viewmodel

import app.login.cache.LoginCache
import com.draravo.login.data.LoginParamsVo
import com.draravo.login.data.LoginRequest
import com.draravo.login.data.LoginResult
import state.FlowResult

internal suspend fun PasswordLoginSuccess(event: FlowResult.Success<LoginResult?>, body: LoginRequest, viewModel: LoginViewModel, pwd: String) {
    viewModel.getLoginTypeState().postValue(0)
    val resultData = event.news.data
    if (resultData != null) {
        LoginCache.getInstance().setLoginResult(resultData)
    }
    LoginCache.getInstance().saveLoginRequest(
        LoginParamsVo(
            email = body.loginEmail,
            password = pwd
        )
    )
    viewModel.onLoginSucceeded()
    viewModel.notifyLoginCompleted()
    //返回 原始密码
    event.extra = pwd
    viewModel.passwordLoginCollector().emit(event)
}
