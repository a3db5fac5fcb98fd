/*
 * Paged contact query; by default it asks for page 1 with 15 records.
 */
package com.draravo.order.data

data class CustomerContactRequestVo(
    val queryReqDto: CustomerIdVo, val current: Int = 1, val size: Int = 15
)
