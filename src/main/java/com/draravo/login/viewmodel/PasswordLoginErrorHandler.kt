/*
 * Mirrors the phone handler for email login. A failure with code SY9990 on password version 2
 * requests the salt by email account with state code "mail". The password and request are passed
 * along with it. Other failures hide loading and show the message, and non-failure events do
 * nothing.
 */
package com.draravo.login.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.data.LoginRequest
import com.draravo.login.data.UserSaltRequest
import app.api.ApiException
import state.FlowResult

internal fun PasswordLoginErrorHandler(event: FlowResult, body: LoginRequest, viewModel: LoginViewModel, pwd: String) {
    if (event is FlowResult.Failure) {
        val exception = event.exception
        if (exception is ApiException && exception.getCode() == "SY9990" && body.passwordVersion == "2") {
            viewModel.getUserSaltState(
                UserSaltRequest(
                    account = body.loginEmail,
                    stateCode = "mail"
                ), pwd, body)
        } else {
            viewModel.hideLoading()
            ToastUtils.w(event.exception.message)
        }
    }
}
