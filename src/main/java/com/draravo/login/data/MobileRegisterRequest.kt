package com.draravo.login.data

/** 手机号注册请求类 */
data class MobileRegisterRequest(
    val code: String, // 验证码
    val mobile: String, // 手机号
    val mobileCode: String, // 手机区号
    val password: String, // 密码
)
