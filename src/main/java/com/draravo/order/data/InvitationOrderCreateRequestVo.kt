package com.draravo.order.data

/**
 * 急招-订单
 */
data class InvitationOrderCreateRequestVo(
        val serviceType: Int? = null,
        val orderInquiryId: Int? = null,
        val consigneeInfo: ConsigneeInfoVo? = null,
        val orderInquiry: InvitationRequestVo? = null,
        val addOilInquiryAO: AddOilInquiryAOVo? = null
)
