package com.draravo.seamap.data

/**
 * 船舶信息请求
 */
data class SmGetShipInfoReqEntity(
    val id: String?, //船舶ID
    val dataType: String?, //数据类型
    val accountId: String? //账号ID
)
