/*
 * Request payload for sharing an order, where every field is nullable and defaults to null so
 * callers set only the fields that apply.
 */
package com.draravo.order.data

data class OrderShareReqEntity(
    val accountName: String? = null,
    val bizId: String? = null,
    val bizType: Int? = null,
    val channel: Int? = null,
    val email: String? = null,
    val mobile: String? = null,
    val mobileCode: String? = null,
    val segmentId: String? = null,
    val selectedAccountId: String? = null
)
