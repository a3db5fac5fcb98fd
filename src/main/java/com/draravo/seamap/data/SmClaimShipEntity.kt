package com.draravo.seamap.data

/**
 * 认领船舶结果
 */
data class SmClaimShipEntity(
    val businessCode: String?,
)
