package com.draravo.order.data

/**
 * desp:邀请报价详情
 */
data class InvitationDetailVo (
    val consigneeTotal: Int?,
    val quoteTotal: Int?,
    val segment: SegmentVo?,
    val orderNumber: String?,
    val ifAddInquiry: Boolean?, //是否已经添加了询价单
    val subInquires: ArrayList<OrderQuoteChildInquiryEntity>?,
    val currencyCode: String?,
    val inquiryStatus: Int,
    val orderId: String?,
    val ifThreeLogic: Boolean?
)
