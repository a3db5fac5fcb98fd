/*
 * Carries a login type with optional email, mobile and mobile-code values.
 */
package com.draravo.login.data

data class LoginCheckNewUserReqEntity(
    val loginEmail: String?,
    val loginType: Int,
    val mobile: String?,
    val mobileCode: String?
)
