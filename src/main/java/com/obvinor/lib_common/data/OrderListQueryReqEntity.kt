package com.obvinor.lib_common.data

/**
 * Query filter of an order list request.
 *
 * consignerId: 货主id
 * shipId: 船舶id
 */
data class OrderListQueryReqEntity(
    val consignerId: String? = null,
    val endEtaTime: Long? = null,
    val startEtaTime: Long? = null,
    val ifPortChange: Boolean? = null,
    val ifSelfBuiltOrder: Boolean? = null,
    val portId: String? = null,
    val shipId: String? = null,
    val segmentStatus: ArrayList<Int>? = null,
    val status: Int? = null,
    val orderTypeId: String? = null,
    val anonymous: Boolean? = null
)
