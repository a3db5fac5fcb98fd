/*
 * Carries invite code, token and contact fields; platform defaults to "app" unless overridden.
 */
package com.draravo.login.data

data class LoginInviteJoinReqEntity(
    val code: String?,
    val email: String?,
    val mobile: String?,
    val phoneCode: String?,
    val phoneCodeValue: String?,
    val platform: String = "app",
    val token: String?
)
