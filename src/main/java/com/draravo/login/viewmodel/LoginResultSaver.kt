/*
 * On a successful user-data result, writes user-level and account-level token records and a mapped
 * account type into the LoginCache singleton. It then calls the view model's login and account
 * callbacks and publishes the result, tagged with isCheckOrder, to checkOrderLiveData. Both access
 * tokens come from the constructor, not from the result.
 */
package com.draravo.login.viewmodel

import state.Result
import com.draravo.login.data.AccountLoginResult
import com.draravo.login.data.LoginResult
import com.draravo.login.data.TokenInfo
import com.draravo.login.data.UserDataVo
import app.login.cache.LoginCache

/**
 * Persists login result to cache.
 */
class LoginResultSaver(
    private val userToken: String,
    private val accountToken: String,
    private val viewModel: LoginViewModel,
    private val isCheckOrder: Boolean
) : suspend (Result.Success<UserDataVo>) -> Unit {

    override suspend fun invoke(value: Result.Success<UserDataVo>) {
        // When data is null, nothing is cached, no callbacks run and checkOrderLiveData is not
        // updated.
        value.news.data?.let { entity: UserDataVo ->
            // Save LoginResult (user-level)
            val loginResult = LoginResult(
                tokenInfo = TokenInfo(accessToken = userToken, expiredSeconds = 0),
                userId = entity.id ?: "",
                isEmailVerified = false,
                countryCodeId = null,
                countryCode = null
            )
            // Token expiry is stored as 0 seconds, and a missing id is stored as an empty string.
            LoginCache.getInstance().loginResult = loginResult

            // Save AccountLoginResult (account-level)
            val accountLoginResult = AccountLoginResult(
                tokenInfo = TokenInfo(accessToken = accountToken, expiredSeconds = 0),
                accountId = entity.accountId ?: "",
                userAccountId = entity.userAccountId ?: "",
                accountOrganizationId = entity.account?.organizationId
            )
            LoginCache.getInstance().accountLoginResult = accountLoginResult

            // Map API account type to app-specific type
            // API returns: "consigner", "consignee", "voyageManager"
            if (entity.account?.type != null) {
                // A type value outside these three leaves accountType and agencyType unchanged,
                // and only "consignee" writes agencyType.
                when (entity.account?.type) {
                    "consigner" -> {
                        // Ship Owner
                        LoginCache.getInstance().accountType = "Ship Owner"
                    }
                    "consignee" -> {
                        // Ship Agent with the inside agency type
                        LoginCache.getInstance().accountType = "Ship Agent"
                        LoginCache.getInstance().agencyType = "Ship Agent Inside"
                    }
                    "voyageManager" -> {
                        LoginCache.getInstance().accountType = "voyageManager"
                    }
                }
            }

            // Notify login success
            viewModel.onLoginSuccess()
            viewModel.onAccountReady()

            // The flag is set on the result before it is published, so observers can read it
            // together with the value.
            value.extra = isCheckOrder
            viewModel.checkOrderLiveData.value = value
        }
    }
}
