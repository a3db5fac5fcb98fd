package com.obvinor.lib_common.data

/**
 * 手机验证码请求类
 */
data class CheckPhoneCodeRequestEntity(
    val code: String?,
    val mobile: String?,
    val phoneCode: String?,
    val smsBizTypeEnum: String? = "BIZ_TYPE_13" // 短信业务类型
)
