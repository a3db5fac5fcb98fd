package com.draravo.login.data

import java.util.ArrayList

/**
 * 描述 获取证件审核返回数据
 *
 */
data class CertInfoResVo(
    val audit: Int?,
    val auth: Boolean,
    val gender: Int?,
    val id: Int?,
    val idName: String?,
    val idNo: String?,
    val idType: Int?,
    val reason: String?,
    val urlList: ArrayList<CertImageVo>?
)
