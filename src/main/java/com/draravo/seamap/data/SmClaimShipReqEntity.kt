package com.draravo.seamap.data

/**
 * 认领船舶请求
 */
data class SmClaimShipReqEntity(
    val shipId: String
)
