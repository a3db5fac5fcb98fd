/*
 * Carries a new password plus an optional confirmation, null by default.
 */
package com.draravo.login.data

data class ResetPwdWithOutAccountRequest(
    val newPassword: String,
    val newPasswordSubmit: String? = null
)
