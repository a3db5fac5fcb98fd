package com.draravo.login.data

/** 手机号重置密码请求类 */
data class MobileResetPwdRequest(
    val code: String, // 验证码
    val mobile: String, // 手机号
    val mobileCode: String, // 手机区号
    val newPassword: String? = null,
)
