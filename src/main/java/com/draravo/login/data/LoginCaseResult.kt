package com.draravo.login.data

/**
 * 登录判断逻辑返回
 */
data class LoginCaseResult(
    val realName: String?,
    var userId: String?,
    val companyInfo: LoginCaseCompanyInfoResult?,
    val ifJumpToSaas: Boolean?,
    var userLoginCase: Int?
)
