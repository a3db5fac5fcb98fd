package com.draravo.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.chat.state.FlowResult
import app.chat2.LoginServiceHelper
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import com.draravo.voyage.viewmodel.ClientFilterFetcher
import com.draravo.voyage.viewmodel.ServiceTypeFetcher
import com.draravo.voyage.viewmodel.ShipSearchFetcher
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity
import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity
import com.obvinor.lib_common.data.OrderSearchShipRep
import com.obvinor.lib_common.data.QueryShipRequest
import com.obvinor.lib_common.data.UserAccountIdVo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The task tab's view model: ship search of the order and quotation pages, the filter drawer's
 * ship, client and service type lists, and the unread message count of the bell.
 */
class TaskViewModel : BaseViewModel() {

    /** Ships matching a search text; extra holds the text so the search view pairs them up. */
    val queryResult = MutableLiveData<FlowResult?>(null)

    private val _searchState = MutableStateFlow<ArrayList<OrderSearchShipRep>?>(null)
    val searchFlow: StateFlow<ArrayList<OrderSearchShipRep>?> = _searchState

    private val _clientState = MutableStateFlow<ArrayList<OrderFilterShipClientRepEntity>?>(null)
    val clientFlow: StateFlow<ArrayList<OrderFilterShipClientRepEntity>?> = _clientState

    private val _serviceTypeState = MutableStateFlow<ArrayList<OrderFilterShipServiceTypeEntity>?>(null)
    val serviceTypeFlow: StateFlow<ArrayList<OrderFilterShipServiceTypeEntity>?> = _serviceTypeState

    val tabIndex = MutableLiveData<Int>(0)

    fun queryShip(key: String) {
        viewModelScope.launch {
            flowResult { ServiceLocator.getCommonService().queryShips(QueryShipRequest(key)) }
                .flowRequest {}
                .collectResult {
                    it.extra = key
                    queryResult.postValue(it)
                }
        }
    }

    fun loadSearchResults(key: String, isShowLoading: Boolean) {
        // Cleared first so an equal list still emits after the null.
        _searchState.value = null
        viewModelScope.launch {
            flowResult(isShowLoading) { ShipSearchFetcher(key)() }
                .flowRequestWith {}
                .collectResult { _searchState.value = it.news.data }
        }
    }

    fun loadClientFilters(key: String, isShowLoading: Boolean) {
        _clientState.value = null
        viewModelScope.launch {
            flowResult(isShowLoading) { ClientFilterFetcher(key)() }
                .flowRequestWith {}
                .collectResult { _clientState.value = it.news.data }
        }
    }

    fun loadServiceTypes() {
        _serviceTypeState.value = null
        viewModelScope.launch {
            flowResult(true) { ServiceTypeFetcher()() }
                .flowRequestWith {}
                .collectResult { _serviceTypeState.value = it.news.data }
        }
    }

    fun reload() {
        viewModelScope.launch {
            flowResult(false) { ServiceLocator.getCommonService().queryUnreadCount(UserAccountIdVo(LoginServiceHelper.instance.userId)) }
                .flowRequest {}
                .collectResult { if (it.news.data != null) tabIndex.postValue(it.news.data?.allUnread) }
        }
    }
}
