package com.draravo.order.data

/**
 * 群组信息
 */
data class OrderGroupInfoResponseEntity(
    val groupType: Int,
    val groupId: Long,
    val shipName: String?,
    val groupName: String?,
    val shipImo: String?,
    val  quotaId: String?,

    val orderId: String?
)
