/*
 * Carries fields for a cert request; id, urlList and gender may be null, and auth defaults to
 * false.
 */
package com.obvinor.me.data

data class CreateCertRequest(
    val id: Long?,
    val auth: Boolean = false,
    val idType: Int,
    val urlList: ArrayList<ImageVo>?,
    val idName: String,
    val idNo: String,
    val gender: Int?,
    val beginDate: String,
    val endDate: String
)
