package com.draravo.ship.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.chat.state.FlowResult
import app.chat2.LoginServiceHelper
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import com.draravo.voyage.viewmodel.ShipPortFilterFetcher
import com.draravo.voyage.viewmodel.ShipSearchFetcher
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity
import com.obvinor.lib_common.data.OrderSearchShipRep
import com.obvinor.lib_common.data.QueryShipRequest
import com.obvinor.lib_common.data.UserAccountIdVo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The ship tab's view model: ship search of the order and ship pages, the filter drawer's ship
 * and port lists, and the unread message count of the bell.
 */
class ShipViewModel : BaseViewModel() {

    /** Ships matching a search text; extra holds the text so the search view pairs them up. */
    val shipResult = MutableLiveData<FlowResult?>(null)

    private val _searchState = MutableStateFlow<ArrayList<OrderSearchShipRep>?>(null)
    val searchFlow: StateFlow<ArrayList<OrderSearchShipRep>?> = _searchState

    private val _portState = MutableStateFlow<ArrayList<OrderFilterShipPortRepEntity>?>(null)
    val portFlow: StateFlow<ArrayList<OrderFilterShipPortRepEntity>?> = _portState

    val tabIndex = MutableLiveData<Int>(0)

    fun queryShip(key: String) {
        viewModelScope.launch {
            flowResult { ServiceLocator.getCommonService().queryShips(QueryShipRequest(key)) }
                .flowRequest {}
                .collectResult {
                    it.extra = key
                    shipResult.postValue(it)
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

    fun loadPortFilters(key: String, isShowLoading: Boolean) {
        _portState.value = null
        viewModelScope.launch {
            flowResult(isShowLoading) { ShipPortFilterFetcher(key)() }
                .flowRequestWith {}
                .collectResult { _portState.value = it.news.data }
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
