/*
 * The inquiry id must always be passed, though it may be null; the consignee id defaults to null.
 */
package com.draravo.order.data

data class OrderInquiryRequest(
    val orderInquiryId :String?,
    val orderConsigneeId :String?=null,
)
