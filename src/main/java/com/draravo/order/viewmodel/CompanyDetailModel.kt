/*
 * Loads one customer's detail and then that customer's contacts, publishing each request's states
 * through its own read-only StateFlow of FlowResult. Each flow is reset to null when its load
 * starts. After a successful detail load, the contact load starts with the id taken from the
 * returned detail rather than the id that was passed in, so a detail without an id leaves the
 * contacts untouched.
 */
package com.draravo.order.viewmodel

import app.common.flowRequestWith

import androidx.lifecycle.viewModelScope
import order.api.orderApiService
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.order.data.CustomerContactRequestVo
import com.draravo.order.data.CustomerContactResVo
import com.draravo.order.data.CustomerDetailVo
import com.draravo.order.data.CustomerIdVo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import app.chat.state.FlowResult

class CompanyDetailModel : BaseViewModel() {
    /**
     * Null means there is no result yet for the current request; the mutable flow stays private
     * and is exposed read-only below.
     */
    private val _customerDetail = MutableStateFlow<FlowResult?>(null)
    val customerDetail: StateFlow<FlowResult?> = _customerDetail

    private val _contact = MutableStateFlow<FlowResult?>(null)
    val contact: StateFlow<FlowResult?> = _contact

    fun loadCustomerDetail(id : String) {
        // Cleared before launching so observers stop showing the previous customer's detail.
        _customerDetail.value = null
        viewModelScope.launch {
            flowResult(false) { orderApiService.getCustomerDetail(id, 102) }
                .flowRequestWith { _customerDetail.emit(it) }
                .collectResult { success: FlowResult.Success<CustomerDetailVo> ->
                    _customerDetail.emit(success)
                    // Once the detail has arrived, load the contacts of that customer
                    success.news.data?.id?.let { loadContact(it) }
                }
        }
    }

    fun loadContact(id : String) {
        // Same reset as for the detail, whether called after a detail load or directly.
        _contact.value = null
        viewModelScope.launch {
            flowResult(false) {
                orderApiService.getCustomerContacts(CustomerContactRequestVo(CustomerIdVo(id)))
            }
                .flowRequestWith { _contact.emit(it) }
                .collectResult { success: FlowResult.Success<CustomerContactResVo> ->
                    _contact.emit(success)
                }
        }
    }
}
