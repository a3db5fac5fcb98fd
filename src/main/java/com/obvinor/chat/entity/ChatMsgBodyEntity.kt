/*
 * Holds order fields, each a nullable String except the non-null Int orderStatus.
 */
package com.obvinor.chat.entity

data class ChatMsgBodyEntity (
    val orderNumber: String?,
    val shipName: String?,
    val imo: String?,
    val orderId: String?,
    val orderStatus: Int,
    val serviceName: String?,
    val sendTime: String?,
    val remark: String?
)
