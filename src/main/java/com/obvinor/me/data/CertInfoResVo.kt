/*
 * Every field is nullable except the Boolean auth; urlList, when present, holds CertImageVo
 * entries.
 */
package com.obvinor.me.data

import java.util.ArrayList

data class CertInfoResVo(
    val audit: Int?,   //审核
    val auth: Boolean,  //认证
    val gender: Int?,
    val id: Int?,
    val idName: String?,
    val idNo: String?,
    val idType: Int?,   //证件类型
    val reason: String?,
    val urlList: ArrayList<CertImageVo>?

)
