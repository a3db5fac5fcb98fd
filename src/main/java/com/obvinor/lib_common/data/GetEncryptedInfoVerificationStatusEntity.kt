package com.obvinor.lib_common.data

/**
 * Every field is nullable, so callers must handle any of them missing.
 */
data class GetEncryptedInfoVerificationStatusEntity(
    val ifSendCode: Boolean?,//是否发送code
    val mail: String?,//邮箱数据
    val mobile: String?,//手機號數據
    val phoneCode: String?,//手機號國家區號
    val phoneCodeValue: String?,//手機號國家區號對應的值
    val sendCodeType: String?//發送code的類型
)
