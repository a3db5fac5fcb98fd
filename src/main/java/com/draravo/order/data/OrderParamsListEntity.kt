/*
 * Pairs a nullable string key with nullable data of any type.
 */
package com.draravo.order.data

data class OrderParamsListEntity(
    val paramKey:String?,
    val paramData:Any?
)
