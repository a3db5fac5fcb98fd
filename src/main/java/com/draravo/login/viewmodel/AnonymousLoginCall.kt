/*
 * Builds an anonymous-account login request from the cached login mode, the caller's account type
 * and company name, the invite flag and an optional share id from the external-share state, then
 * sends it to the login API.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ShareFromExternalType
import com.draravo.login.data.AccountLoginResult
import com.draravo.login.data.LoginAnonymityAccountLoginRequest
import app.chat2.ShareFromExternalState
import app.login.cache.LoginCache
import login.api.loginApiService

suspend fun AnonymousLoginCall(accountTypeId: String, companyNameEn: String, ifInvite: Boolean): BaseResult<AccountLoginResult> {

    val state = ShareFromExternalState
    var shareId: Int? = null
    val shareType = state.getShareType()
    val jumpType = state.getJumpType()
    val shareIdStr = state.getShareId()
    // A share id is sent only for a voyage share with jump type "3"; in every other case it stays
    // null.
    if (shareType == ShareFromExternalType.TYPE_SHARE_VOYAGE && jumpType == "3") {
        // A non-numeric id such as "abc" becomes null instead of throwing.
        shareId = shareIdStr.toIntOrNull()
    }

    val body = LoginAnonymityAccountLoginRequest(
        LoginCache.instance.getLoginMode(),  // loginMode
        accountTypeId,  // accountTypeId
        companyNameEn,  // companyNameEn
        shareId,
        ifInvite
    )
    return loginApiService.anonymityAccountLogin(body)

}
