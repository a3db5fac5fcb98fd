/*
 * Handles a failed phone login. Error code SY9990 on a version-2 password triggers a salt request
 * by mobile. That request carries the password and the original request so the login can follow
 * up. Any other failure hides loading and shows the exception message.
 */
package com.draravo.login.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.data.MobileLoginRequest
import com.draravo.login.data.UserSaltRequest
import app.api.ApiException
import state.FlowResult

internal fun MobileLoginErrorHandler(event: FlowResult, body: MobileLoginRequest, viewModel: LoginViewModel, pwd: String) {
    // Non-failure events are ignored entirely.
    if (event is FlowResult.Failure) {
        val exception = event.exception
        if (exception is ApiException && exception.getCode() == "SY9990" && body.passwordVersion == "2") {
            viewModel.getUserSaltState(
                UserSaltRequest(
                    mobileCode = body.mobileCode,
                    mobile = body.mobile,
                    stateCode = "phone"
                ), pwd, mobileLoginRequest = body)
        } else {
            viewModel.hideLoading()
            ToastUtils.w(event.exception.message)
        }
    }
}
