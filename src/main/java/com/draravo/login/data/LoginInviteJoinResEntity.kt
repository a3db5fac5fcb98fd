/*
 * Holds token response fields; only expires_in is a non-null Int, all others are nullable strings.
 */
package com.draravo.login.data

data class LoginInviteJoinResEntity(
    val access_token: String?,
    val expires_in: Int,
    val isMainAccount: String?,
    val license: String?,
    val refresh_token: String?,
    val scope: String?,
    val token_type: String?

)
