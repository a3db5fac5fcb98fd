package com.draravo.login.data

/**
 * 发送登录的实体
 */
data class LoginParamsVo(
    val email: String? = null,
    val mobile: String? = null,
    val mobileCode: String? = null,
    val mobileCodeValue: String? = null,
    val password: String? = null,
    val isQuick: Boolean = false
)
