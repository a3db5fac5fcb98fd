package com.draravo.login.data

/**
 * 描述  绑定邮箱参数
 *
 */
data class BindMailRequest(
    val emailAddress: String,
    val realName: String,
    val verificationCode: String
)
