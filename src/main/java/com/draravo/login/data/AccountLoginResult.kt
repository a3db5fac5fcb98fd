/*
 * Token info plus account ids; the anonymity flag and organization id stay mutable.
 */
package com.draravo.login.data

data class AccountLoginResult(
    val tokenInfoVo: TokenInfo,
    val accountId: String,
    val userAccountId: String,
    var isAnonymityAccount: Boolean = false,
    val account: AccountItem? = null,
    // 当前组织的id
    var organizationId: String? = null,
)
