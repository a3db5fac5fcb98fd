/*
 * Finishes an invite-join login. When the response carries data, the cached login state is wiped
 * and rebuilt from its tokens, and the view model saves the invite login. The request parameters
 * are then cached, and the view model is told the login succeeded and completed. These last steps
 * run even when the response data is null.
 */
package com.draravo.login.viewmodel

import app.login.cache.LoginCache
import com.draravo.login.data.AccountLoginResult
import com.draravo.login.data.LoginInviteJoinReqEntity
import com.draravo.login.data.LoginInviteJoinResEntity
import com.draravo.login.data.LoginParamsVo
import com.draravo.login.data.LoginResult
import com.draravo.login.data.TokenInfo
import state.FlowResult

internal fun InviteJoinLoginAction(
    event: FlowResult.Success<LoginInviteJoinResEntity>,
    loginType: Int,
    bean: LoginInviteJoinReqEntity,
    accountType: String,
    viewModel: LoginViewModel
) {
    val data1 = event.news.data
    if (data1 != null) {
        // Clearing first means no earlier session's results remain alongside the new ones.
        LoginCache.getInstance().clearAll()
        // the same token info backs both cached login results
        val tokenInfo = TokenInfo(
            data1.access_token ?: "",
            data1.expires_in,
            refresh_token = data1.refresh_token ?: "",
            is_regist = data1.isMainAccount() ?: ""
        )
        LoginCache.getInstance().setLoginResult(
            LoginResult(tokenInfo, "", false, null, null)
        )
        LoginCache.getInstance().setAccountLoginResult(
            AccountLoginResult(tokenInfo, "", "")
        )
        viewModel.saveInviteLogin(data1, accountType)
    }
    // A loginType of 1 caches the phone fields; any other value caches only the email.
    val pa = if (loginType == 1) {
        LoginParamsVo(phone = bean.mobile, phone_code = bean.phoneCode, phone_code_value = bean.phoneCodeValue, isByWeb = true)
    } else {
        LoginParamsVo(email = bean.email, isByWeb = true)
    }
    LoginCache.getInstance().saveLoginRequest(pa)

    viewModel.onLoginSucceeded()
    viewModel.notifyLoginCompleted()
}
