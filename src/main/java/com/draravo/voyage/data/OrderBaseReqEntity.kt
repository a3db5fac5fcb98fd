package com.draravo.voyage.data

import java.util.ArrayList

/**
 * @Description 委托列表查询基本
 */
data class OrderBaseReqEntity(
    val endTime: String? = null,
    val orderNumber: String? = null,
    val orderTypeId: String? = null,
    val portId: String? = null,
    val segmentStatus: ArrayList<Int>? = null,
    val shipId: String? = null,
    val startTime: String? = null,
    val status: Int? = null
)
