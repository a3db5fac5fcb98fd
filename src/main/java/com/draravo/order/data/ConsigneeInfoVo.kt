package com.draravo.order.data

/**
 * 收货人VO
 */
data class ConsigneeInfoVo(
    val consignees: ArrayList<String>?,
    val isAnonymous: Boolean,
)
