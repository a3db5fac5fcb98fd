package com.obvinor.lib_common.data

/**
 * 校验邮箱验证码请求
 */
data class CheckMailCodeRequestEntity(
    val emailAddress: String?,
    val verificationCode: String?,
    val sendMailEnum: String = "BIZ_TYPE_9" //校验码业务类型
)
