package com.draravo.login.data

/**
 * 描述       公司信息
 */
data class LoginCaseCompanyInfoResult(
    val accountType: String?,
    val name: String?,
    val portIds: ArrayList<String>?,
    val ports: ArrayList<LoginCaseCompanyInfoPortsEntity>?
)
