package com.draravo.seamap.data

/**
 * 港口信息请求
 */
data class SmGetLocationPortInfoEntity(
    val portId: String
)
