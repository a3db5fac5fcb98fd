/*
 * Caches a successful login, derives the account type and agency type from a numeric type code,
 * may report a stat event, and then tells the view model that login succeeded.
 */
package com.draravo.login.viewmodel

import com.draravo.login.data.AccountLoginResult
import app.chat.state.FlowResult
import app.login.cache.LoginCache
import app.util.StatUtils
import kotlin.collections.hashMapOf

suspend fun SaveLoginResult(type: Int, result: FlowResult.Success<AccountLoginResult>, viewModel: LoginViewModel) {
    // Null data leaves the cached login result as it was.
    result.news.data?.let {
        LoginCache.getInstance().setAccountLoginResult(it)
    }

    var argsAccountType = ""
    // For example, type 3 stores "Ship Agent" here and "Ship Agent Outside" below; an unknown type
    // stores an empty string.
    when (type) {
        1 -> argsAccountType = "Ship Owner"
        2 -> argsAccountType = "Ship Agent"
        3 -> argsAccountType = "Ship Agent"
        4 -> argsAccountType = "voyageManager"
    }
    LoginCache.getInstance().setAccountType(argsAccountType)

    if (type == 2) {
        LoginCache.getInstance().setAgencyType("Ship Agent Inside")
    }

    if (type == 3) {
        LoginCache.getInstance().setAgencyType("Ship Agent Outside")
    }
    if (!viewModel.isInviteFlow()) {
        // Falls back to an empty user id when the cache holds no login result.
        val userId = LoginCache.getInstance().getLoginResult()?.userId ?: ""
        StatUtils.reportStatEvent(
            "ep_bind_inviteCode_success",
            params = hashMapOf("userID" to userId)
        )
    }
    // Runs last, after all cache writes are done.
    viewModel.onLoginSuccess()
}
