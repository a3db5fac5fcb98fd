/*
 * Holds the state for sharing an order: searching share companies by mobile and email, and
 * submitting a share request. Each call resets its StateFlow to null, then starts a request in
 * viewModelScope and stores the response's news.data when collectResult delivers it, so null means
 * no answer yet.
 */
package com.draravo.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import order.api.orderApiService
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.order.data.OrderSearchShareCompanyEntity
import com.draravo.order.data.OrderShareReqEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OrderShareViewModel : BaseViewModel() {
    init {
        // Created but never used
        MutableLiveData<Any?>(null)
    }

    private val _result: MutableStateFlow<String?> = MutableStateFlow(null)
    val result: StateFlow<String?> get() = _result

    private val _companies: MutableStateFlow<ArrayList<OrderSearchShareCompanyEntity>?> = MutableStateFlow(null)
    val companies: StateFlow<ArrayList<OrderSearchShareCompanyEntity>?> get() = _companies

    fun searchCompanies(mobile: String, email: String) {
        // Clearing first keeps a list from an earlier search from showing for the new criteria.
        _companies.value = null
        viewModelScope.launch {
            flowResult(true) { orderApiService.searchShareCompanies(mobile, email) }
                .flowRequestWith {}.collectResult {
                    _companies.value = it.news.data
                }
        }
    }

    fun shareOrder(data: OrderShareReqEntity) {
        // Resetting lets observers tell a new share's answer apart from the previous one.
        _result.value = null
        viewModelScope.launch {
            flowResult(true) { orderApiService.shareOrder(data) }
                .flowRequestWith {}.collectResult {
                    _result.value = it.news.data
                }
        }
    }
}
