/*
 * Pairs a required quotaId with groupType, which defaults to 1 when omitted.
 */
package com.draravo.order.data

data class OrderGroupInfoReqEntity(
    val groupType:Int = 1,
    val quotaId:String
)
