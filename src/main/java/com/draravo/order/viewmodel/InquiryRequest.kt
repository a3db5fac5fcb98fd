/*
 * Performs the inquiry call for one id, wrapping it in an OrderInquiryRequest and returning the
 * service's BaseResult as is.
 */
package com.draravo.order.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.order.data.InquiryInfo
import com.draravo.order.data.OrderInquiryRequest
import order.api.orderApiService

/**
 * 询价请求定义
 */
class InquiryRequest(private val id: String) {

    suspend operator fun invoke(): BaseResult<InquiryInfo> {
        return orderApiService.inquiry(OrderInquiryRequest(id))
    }
}
