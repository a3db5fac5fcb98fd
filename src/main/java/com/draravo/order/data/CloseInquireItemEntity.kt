/*
 * Pairs one order inquiry id with a mutable list of consignee ids.
 */
package com.draravo.order.data

data class CloseInquireItemEntity(
    val orderInquiryId: String,
    val consigneeIds: MutableList<String>,
)
