/*
 * Carries four nullable String values; any of them may be null.
 */
package com.obvinor.me.data

data class CheckMobileSmsRequest(
    val code: String?,
    val mobile: String?,
    val mobileCode: String?,
    val type: String?
)
