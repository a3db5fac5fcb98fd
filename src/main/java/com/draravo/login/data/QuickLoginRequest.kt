package com.draravo.login.data

/** 快捷登录请求类 */
data class QuickLoginRequest(
    val loginType: Int, // 登录类型
    val mobileCode: String?,
    val mobile: String?,
    val loginEmail: String?,
    val code: String, // 验证码
)
