/*
 * Anonymity account login request; loginType and ifInvite must be given.
 */
package com.draravo.login.data

data class LoginAnonymityAccountLoginRequest(
    val loginType: Int,
    val accountTypeId:String?,
    val companyNameEn: String?,
    val shareId:Int?,
    val ifInvite:Boolean
)
