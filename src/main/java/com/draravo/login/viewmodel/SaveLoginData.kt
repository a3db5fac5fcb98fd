/*
 * Caches a fresh login once account info arrives. One TokenInfo, built from the invite-join
 * response, is stored in both the login result and the account-login result. The account type is
 * then set from accountType, and for consignees the agency type is set as well. Nothing is cached
 * when the response carries no user.
 */
package com.draravo.login.viewmodel

import app.login.cache.LoginCache
import com.draravo.login.data.AccountLoginResult
import com.draravo.login.data.LoginInviteJoinResEntity
import com.draravo.login.data.LoginResult
import com.draravo.login.data.TokenInfo
import com.draravo.login.data.UserDataVo
import app.chat.state.FlowResult

class SaveLoginData(
    private val entity: LoginInviteJoinResEntity,
    private val accountType: String,
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(result: FlowResult.Success<UserDataVo>) {
        // A missing access token, refresh token or main-account flag falls back to an empty string
        // in the TokenInfo.
        result.news.data?.let { user ->
            val tokenInfo = TokenInfo(
                entity.access_token.orEmpty(),
                entity.expires_in.toLong(),
                refreshToken = entity.refresh_token ?: "",
                isMainAccount = entity.isMainAccount ?: ""
            )
            LoginCache.instance.setLoginResult(
                LoginResult(tokenInfo, user.id.orEmpty(), false, null, null)
            )
            LoginCache.instance.setAccountLoginResult(
                AccountLoginResult(
                    tokenInfo,
                    user.accountId.orEmpty(),
                    user.userAccountId.orEmpty(),
                    organizationId = user.account?.organizationId
                )
            )
            // An accountType that matches none of the three branches leaves the stored account
            // type unchanged.
            when (accountType) {
                "consigner" -> LoginCache.instance.setAccountType("Ship Owner")
                "consignee" -> {
                    LoginCache.instance.setAccountType("Ship Agent")
                    // Only a userType of exactly 3 gives the outside variant; null or any other
                    // value gives inside.
                    LoginCache.instance.setAgencyType(if (user.account?.userType == 3) "Ship Agent Outside" else "Ship Agent Inside")
                }
                "voyageManager" -> LoginCache.instance.setAccountType("voyageManager")
            }
        }
    }
}
