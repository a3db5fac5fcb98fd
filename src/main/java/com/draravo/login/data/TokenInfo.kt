/*
 * Holds token data; only expiresIn is required, and the string fields default to empty.
 */
package com.draravo.login.data

data class TokenInfo(
    val token: String = "",
    val expiresIn: Long,
    val tokenType: String = "",
    val refreshToken: String = "",
    val scope: String = "",
    val license: String = "",
    val isMainAccount: String = ""
)
