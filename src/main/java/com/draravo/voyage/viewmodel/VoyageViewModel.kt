package com.draravo.voyage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.state.FlowResult
import app.api.ServiceLocator
import com.draravo.voyage.data.VoyageQuotaInquiryListReqEntity
import com.draravo.voyage.data.VoyageQuoteListQueryEntity
import voyage.quota.VoyageApiHolder
import app.chat2.LoginServiceHelper
import app.common.collectResult
import com.obvinor.lib_common.data.OrderListReqEntity
import com.obvinor.lib_common.data.UserAccountIdVo
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity
import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity
import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity
import com.obvinor.lib_common.data.OrderListQueryReqEntity
import com.obvinor.lib_common.data.OrderSearchShipRep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * description：自己的viewmodel
 */

open class VoyageViewModel : BaseViewModel() {

    private val _voyageState = MutableStateFlow<FlowResult?>(null)
    val voyageFlow: StateFlow<FlowResult?> = _voyageState

    private val _detailState = MutableStateFlow<FlowResult?>(null)
    private val detailFlow: StateFlow<FlowResult?> = _detailState



    internal val _searchState = MutableStateFlow<ArrayList<OrderSearchShipRep>?>(null)
    val searchFlow: StateFlow<ArrayList<OrderSearchShipRep>?> = _searchState


    fun searchShip(shipName: String) {
        viewModelScope.launch {
            flowResult { queryShipsByName(shipName) }.flowRequest { onResultReceived(it) }.collectResult { publishShipResult(it, shipName) }
        }
    }

    fun searchShipByName(shipName:String){


        viewModelScope.launch{

            flowResult { ShipSearchFetcher(shipName)() }
                .flowRequest {

                }.collectResult {

                    _searchState.value = it.news.data

                }


        }


    }





    internal val _portState = MutableStateFlow<ArrayList<OrderFilterShipPortRepEntity>?>(null)
    val portFlow: StateFlow<ArrayList<OrderFilterShipPortRepEntity>?> = _portState



    val voyageLiveData = MutableLiveData<FlowResult?>(null)

    val detailLiveData = MutableLiveData<FlowResult?>(null)

    internal val _clientState = MutableStateFlow<ArrayList<OrderFilterShipClientRepEntity>?>(null)

    val clientFlow: StateFlow<ArrayList<OrderFilterShipClientRepEntity>?> = _clientState


    private val _agentState = MutableStateFlow<ArrayList<OrderFilterShipClientRepEntity>?>(null)

    val agentFlow: StateFlow<ArrayList<OrderFilterShipClientRepEntity>?> = _agentState


    internal val _serviceTypeState =
        MutableStateFlow<ArrayList<OrderFilterShipServiceTypeEntity>?>(null)

    val serviceTypeFlow: StateFlow<ArrayList<OrderFilterShipServiceTypeEntity>?> =
        _serviceTypeState


    private var portJob: Job? = null
    private var searchJob: Job? = null
    private var clientJob: Job? = null

    fun loadPortFilters(key:String,isShowLoading:Boolean){

        // This is cleared before the request so an old port list is not shown for a new key, and
        // an equal result still emits after the null.
        _portState.value = null

        portJob?.cancel()
        portJob = viewModelScope.launch{

            flowResult(isShowLoading) { ShipPortFilterFetcher(key)() }
                .flowRequestWith { ShipPortFilterIdleHandler()(it) }
                .collectResult {

                    _portState.value = it.news.data

                }
        }

    }

    fun loadSearchResults(key:String,isShowLoading:Boolean){

        // The search list is reset the same way as the filters. searchShipByName skips this reset
        // and keeps the old list until new results arrive.
        _searchState.value = null

        searchJob?.cancel()
        searchJob = viewModelScope.launch{

            flowResult(isShowLoading) { ShipSearchFetcher(key)() }
                .flowRequestWith { ShipSearchIdleHandler()(it) }
                .collectResult {

                    _searchState.value = it.news.data

                }
        }

    }

    fun loadClientFilters(key:String,isShowLoading:Boolean) {
        _clientState.value = null
        clientJob?.cancel()
        clientJob = viewModelScope.launch {
            flowResult(isShowLoading) { ClientFilterFetcher(key)() }
                .flowRequestWith { ClientFilterIdleHandler()(it) }
                .collectResult {
                    _clientState.value = it.news.data
                }
        }

    }

    fun loadServiceTypes(){

        _serviceTypeState.value = null

        viewModelScope.launch{

            // The loading indicator always shows here, and the request takes no key.
            flowResult(true) { ServiceTypeFetcher()() }
                .flowRequestWith { ServiceTypeIdleHandler()(it) }
                .collectResult {

                    _serviceTypeState.value = it.news.data

                }
        }

    }

    fun queryOrders(type:String,
                    current:Int,
                    consignerId:String?,
                    startTime:Long?,
                    endTime:Long?,
                    ifPortChange: Boolean?,
                    ifSelfBuiltOrder: Boolean?,
                    portId:String?,
                    shipId:String?,
                    status:Int?,
                    orderTypeId:String?,
    ){
        // Only "0" to "3" build a request. "0" sends an empty status list and the others each send
        // one fixed status code. Any other type yields null, and no request is sent.
        val req = when(type){

            "0" -> OrderListQueryReqEntity(
                consignerId,
                endTime,
                startTime,
                ifPortChange,
                ifSelfBuiltOrder,
                portId,
                shipId,
                ArrayList<Int>(),
                status,
                orderTypeId)
        "1" -> OrderListQueryReqEntity(consignerId,
            endTime,
            startTime,
            ifPortChange,
            ifSelfBuiltOrder,
            portId,
            shipId,
            arrayListOf(300),
            status,
            orderTypeId)
        "2" -> OrderListQueryReqEntity(consignerId,
            endTime,
            startTime,
            ifPortChange,
            ifSelfBuiltOrder,
            portId,
            shipId,
            arrayListOf(700),
            status,
            orderTypeId)
        "3" -> OrderListQueryReqEntity(consignerId,
            endTime,
            startTime,
            ifPortChange,
            ifSelfBuiltOrder,
            portId,
            shipId,
            arrayListOf(1500),
            status,
            orderTypeId)
            else -> null


        }

        req?.also {

            // Page 1 counts as a refresh, so observers replace the list instead of appending to
            // it.
            postOrderRequest(type,current,it,current ==1)

        }



    }


    fun postOrderRequest(type: String?, current: Int, data: OrderListQueryReqEntity?, isRefresh:Boolean){

        viewModelScope.launch {

            // Only type "1" forwards the request state to voyageFlow. Other types report only
            // through detailLiveData.
            flowResult(false) { ServiceLocator.getCommonService().searchOrders(OrderListReqEntity(current, query = data ?: OrderListQueryReqEntity())) }
                .flowRequestWith { mState ->

                // 更新状态
                if (type == "1") _voyageState.value = mState

            }
                .collectResult {

                    // The type travels with the page so one LiveData can serve several tabs, and
                    // each observer can pick out its own results.
                    detailLiveData.value = FlowResult.Success(it.news, isRefresh, type)

                }
        }


    }


    fun loadVoyages(type:Int, current:Int,statusList:ArrayList<Int>, shipId:String = "",isLoading:Boolean = false){

        // This is cleared first because StateFlow drops a value equal to the current one. After
        // the null, an identical state still emits. Only type 1 writes it back.
        _voyageState.value = null

        viewModelScope.launch{

            flowResult(isLoading) { VoyageApiHolder.getVoyageApiService().searchQuotes(VoyageQuotaInquiryListReqEntity(current, 20, query = VoyageQuoteListQueryEntity(statusList, shipId))) }
                .flowRequestWith {

                    // 更新状态
                    if (type == 1) _voyageState.value = it


                }.collectResult {

                    // current == 1 marks the first page, so the list is replaced rather than
                    // extended.
                    voyageLiveData.value = FlowResult.Success(it.news, current == 1, type)

                }
        }


    }

    fun loadVoyageSummaries(type: Int, current:Int, statusList:ArrayList<Int>, shipId:String = "",isLoading:Boolean = false){

        // Unlike loadVoyages, voyageFlow is not cleared here, so a state equal to the last one is
        // not emitted again.
        viewModelScope.launch{

            flowResult(isLoading) { VoyageApiHolder.getVoyageApiService().searchInquiries(VoyageQuotaInquiryListReqEntity(current, 20, query = VoyageQuoteListQueryEntity(statusList, shipId))) }
                .flowRequestWith {

                    // 更新状态
                    if (type == 1) _voyageState.value = it

                }.collectResult { pageBean ->

                    voyageLiveData.value = FlowResult.Success(pageBean.news, current == 1, type)

                }
        }


    }

    fun reload(){
        viewModelScope.launch{

            // No loading indicator is shown. refreshState is never cleared, but LiveData still
            // notifies observers on every set, even for an equal value.
            flowResult(false) { ServiceLocator.getCommonService().queryUnreadCount(UserAccountIdVo(LoginServiceHelper.instance.userId)) }
                .flowRequest { UnreadCountIdleHandler()(it) }.collectResult {

                    refreshState.value = it
                    UnreadCountPoster(this@VoyageViewModel)(it)

                }



        }
    }

    val tabIndex = MutableLiveData<Int>(0)

    val refreshState = MutableLiveData<FlowResult?>(null)


}
