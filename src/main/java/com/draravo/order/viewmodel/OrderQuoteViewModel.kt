/*
 * Fetches group info, child-order data and quote detail through orderApiService and exposes each
 * as a read-only StateFlow backed by a private MutableStateFlow. Each loader launches a coroutine
 * in viewModelScope, wraps the API call in flowResult with a loading flag, and writes the success
 * payload into its own flow. The three loaders share no state, so they can be called in any order,
 * and each call starts a new request.
 */
package com.draravo.order.viewmodel

import androidx.lifecycle.viewModelScope
import order.api.orderApiService
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.order.data.OrderChildOrderRepEntity
import com.draravo.order.data.OrderGroupInfoReqEntity
import com.draravo.order.data.OrderGroupInfoResponseEntity
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat.state.FlowResult

class OrderQuoteViewModel : BaseViewModel() {
    private val _quoteDetailResult = MutableStateFlow<FlowResult?>(null)
    val quoteDetailResultFlow: StateFlow<FlowResult?> = _quoteDetailResult

    private val _childOrderRep = MutableStateFlow<OrderChildOrderRepEntity?>(null)
    val childOrderRepFlow: StateFlow<OrderChildOrderRepEntity?> = _childOrderRep

    private val _groupInfo = MutableStateFlow<OrderGroupInfoResponseEntity?>(null)
    val groupInfoFlow: StateFlow<OrderGroupInfoResponseEntity?> = _groupInfo

    /**
     * Unlike loadChildOrderRep, this stores success.news.data even when it is null.
     */
    fun loadGroupInfo(quoteId: String) {
        viewModelScope.launch {
            val requestFlow = flowResult(true) {
                val req = OrderGroupInfoReqEntity(1, quoteId)
                orderApiService.getGroupInfo(req)
            }
            requestFlow.flowRequestWith { }
                .collectResult { success ->
                    // Reset first so an equal value is still emitted.
                    _groupInfo.value = null
                    _groupInfo.value = success.news.data
                }
        }
    }

    /**
     * isShowLoading is passed to flowResult, so callers can refresh without the loading flag.
     */
    fun loadChildOrderRep(inquiryId: String, isShowLoading: Boolean = true) {
        viewModelScope.launch {
            val requestFlow = flowResult(isShowLoading) {
                orderApiService.getChildOrderRep(inquiryId)
            }
            requestFlow.flowRequestWith { }
                .collectResult { success ->
                    if (success.news.data != null) {
                        // Reset first so an equal value is still emitted.
                        _childOrderRep.value = null
                        _childOrderRep.value = success.news.data
                    }
                }
        }
    }

    fun loadQuoteDetail(quoteId: String, isShowLoading: Boolean = true) {
        // Cleared synchronously, before the coroutine starts, so collectors see null instead of
        // the previous quote while the new request runs.
        _quoteDetailResult.value = null
        viewModelScope.launch {
            val requestFlow = flowResult(isShowLoading) {
                orderApiService.getQuoteDetail(quoteId)
            }
            // Whatever the lambda receives is written into the same flow, then replaced by the
            // success result when its data is non-null.
            requestFlow.flowRequestWith { _quoteDetailResult.value = it }
                .collectResult { success ->
                    if (success.news.data != null) {
                        _quoteDetailResult.value = success
                    }
                }
        }
    }
}
