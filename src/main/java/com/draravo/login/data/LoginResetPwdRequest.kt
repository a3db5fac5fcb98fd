/*
 * Holds a password reset: email, verification code, new password and optional confirmation.
 */
package com.draravo.login.data

data class LoginResetPwdRequest(
    val emailAddress: String,
    val verificationCode: String,
    val newPassword: String,
    val confirmPassword: String? = null
)
