package com.draravo.login.data

/**
 * 分享订单 返回 bean
 */
data class LoginCheckShareOrderEntity(
    val code: String?,
    val ifLegal: Boolean?
)
