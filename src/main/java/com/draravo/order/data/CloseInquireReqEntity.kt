/*
 * Request body carrying the list of items to cancel.
 */
package com.draravo.order.data

data class CloseInquireReqEntity(
    val cancelList: ArrayList<CloseInquireItemEntity>,
)
