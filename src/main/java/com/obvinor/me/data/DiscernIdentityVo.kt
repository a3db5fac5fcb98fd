/*
 * Only auth defaults to false; the six nullable fields need arguments.
 */
package com.obvinor.me.data

data class DiscernIdentityVo(
    val auth: Boolean = false,
    val gender: Int?,
    val idName: String?,
    val idNo: String?,
    val idType: Int?,
    val beginDate: String?,
    val endDate: String?
)
