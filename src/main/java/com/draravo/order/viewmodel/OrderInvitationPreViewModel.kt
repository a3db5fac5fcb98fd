/*
 * Runs two server requests for an invitation screen, saving an inquiry and creating an order, and
 * publishes each result through its own state flow, which is reset to null before every request.
 * When a newly created inquiry returns a String, that value is kept in originalQuoteId.
 * createOrder later copies it into an order whose inquiry has no quote id, so inquire must finish
 * before createOrder can use it.
 */
package com.draravo.order.viewmodel

import app.common.flowRequestWith

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import order.api.orderApiService
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.order.data.InvitationOrderCreateRequestVo
import com.draravo.order.data.InvitationRequestVo
import app.common.flowResult
import app.common.collectResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat.state.FlowResult

class OrderInvitationPreViewModel : BaseViewModel() {

    /**
     * Set only by the create-inquiry path, never by an update.
     */
    var originalQuoteId: String? = null

    private val inquiryMutable = MutableStateFlow<FlowResult?>(null)
    val inquiryFlow: StateFlow<FlowResult?> = inquiryMutable

    private val orderCreateMutable = MutableStateFlow<FlowResult?>(null)
    val orderCreateFlow: StateFlow<FlowResult?> = orderCreateMutable

    fun createOrder(orderCreateVo: InvitationOrderCreateRequestVo) {
        // An id already on the request is kept. If orderInquiry is null, the safe call skips the
        // copy.
        if (TextUtils.isEmpty(orderCreateVo.orderInquiry?.originalQuoteId) && !TextUtils.isEmpty(originalQuoteId)) {
            orderCreateVo.orderInquiry?.originalQuoteId = originalQuoteId
        }
        // StateFlow ignores a value equal to its current one, so clearing it first lets a repeated
        // identical result still reach collectors.
        orderCreateMutable.value = null
        viewModelScope.launch {
            flowResult(true) {
                orderApiService.createOrder(orderCreateVo)
            }.flowRequestWith {
            }.collectResult {
                orderCreateMutable.emit(it)
            }
        }
    }

    fun inquire(inquiryVo: InvitationRequestVo) {
        inquiryMutable.value = null
        viewModelScope.launch {
            flowResult(true) {
                // a new inquiry has no id yet, an existing one is updated
                if (TextUtils.isEmpty(inquiryVo.orderInquiryId)) {
                    orderApiService.createInquiry(inquiryVo)
                } else {
                    orderApiService.updateInquiry(inquiryVo)
                }
            }.flowRequestWith {
            }.collectResult {
                // An empty orderInquiryId means the create call above ran, so only its String
                // result is stored.
                if (it.news.data is String && TextUtils.isEmpty(inquiryVo.orderInquiryId)) {
                    originalQuoteId = it.news.data
                }
                inquiryMutable.emit(it)
            }
        }
    }
}
