/*
 * Loads task group info, order lists and quota inquiry lists from remote services and publishes
 * each result to observers. Each loader launches a coroutine in viewModelScope, wraps the service
 * call in flowResult, passes a callback to flowRequestWith, and handles results in collectResult.
 * Group info is exposed as a StateFlow that is cleared to null before each request. Order and
 * quota results are posted to LiveData, tagged with the caller's type in extra and, in
 * collectResult, flagged as new data for the first page or a refresh. loadOrderListByType builds
 * the order query from a tab code, then delegates to loadOrderList.
 */
package com.draravo.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TaskApiServiceHolder
import app.api.ServiceLocator
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.OrderListQueryReqEntity
import com.obvinor.lib_common.data.OrderListReqEntity
import com.draravo.task.data.TaskGroupInfoReqEntity
import com.draravo.task.data.TaskQuotaInquiryListReqEntity
import com.draravo.task.data.TaskQuoteListQueryEntity
import app.chat.state.FlowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TaskQuotationViewModel : BaseViewModel() {
    val quotaListLiveData = MutableLiveData<FlowResult?>(null)
    val orderListLiveData = MutableLiveData<FlowResult?>(null)

    /**
     * Only loadGroupInfo writes this; groupInfo exposes it read-only.
     */
    private val groupInfoMutable: MutableStateFlow<FlowResult?> = MutableStateFlow(null)
    val groupInfo: StateFlow<FlowResult?> = groupInfoMutable

    fun loadGroupInfo(body: TaskGroupInfoReqEntity) {
        // StateFlow drops a value equal to its current one, so resetting to null lets a repeated
        // identical result reach collectors again.
        groupInfoMutable.value = null
        viewModelScope.launch {
            flowResult(true, false) {
                TaskApiServiceHolder.getTaskApiService().findGroupByBizId(body)
            }.flowRequestWith(false, false) {

            }.collectResult {
                groupInfoMutable.emit(it)
            }

        }
    }

    /**
     * isRefresh : 是否是下拉刷新
     */
    fun loadOrderList(
        type: String,
        current: Int,
        entity: OrderListQueryReqEntity,
        isRefresh: Boolean
    ) {
        viewModelScope.launch {
            flowResult(false, false) {
                ServiceLocator.getCommonService().searchOrders(OrderListReqEntity(current, query = entity))
            }.flowRequestWith(false, false) {
                // Tagging failures with the type lets one observer shared by several tabs tell
                // which tab's request failed.
                if (it is FlowResult.NetError) it.extra = type
                // postValue can be called off the main thread, but several posts made before the
                // main thread runs deliver only the last.
                orderListLiveData.postValue(it)
            }.collectResult {
                it.isNewData = isRefresh
                it.extra = type
                orderListLiveData.postValue(it)
            }
        }
    }

    fun loadQuotaList(
        type: Int,
        current: Int,
        statusList: ArrayList<Int>,
        shipId: String = "",
        isLoading: Boolean = false
    ) {
        viewModelScope.launch {
            flowResult(isLoading, false) {
                // Page size is fixed at 20; current selects the page.
                TaskApiServiceHolder.getTaskApiService().searchQuotaInquiry(
                    TaskQuotaInquiryListReqEntity(current, 20, query = TaskQuoteListQueryEntity(statusList, shipId))
                )
            }.flowRequestWith(false, false) {
                if (it is FlowResult.NetError) it.extra = type
                quotaListLiveData.postValue(it)
            }.collectResult {
                // Only the first page counts as new data, so current 1 gives true and current 2
                // gives false.
                it.isNewData = current == 1
                it.extra = type
                quotaListLiveData.postValue(it)
            }
        }
    }

    fun loadOrderListByType(
        tabType: String, page: Int, shipClientId: String?, shipStartTime: Long?, shipEndTime: Long?,
        isChangePort: Boolean?, selfOwned: Boolean?, portId: String?, shipId: String?,
        shipOrderStatusCode: Int?, orderServiceTypeId: String?, shipAnonymousStatus: Boolean?
    ) {
        // Tab codes "0" to "3" differ only in the status list: empty, 300, 700 or 1500. Any other
        // code yields null, so no request is sent.
        val entity = when (tabType) {
            "0" -> OrderListQueryReqEntity(shipClientId, shipEndTime, shipStartTime, isChangePort, selfOwned, portId, shipId,
                arrayListOf(), shipOrderStatusCode, orderServiceTypeId, shipAnonymousStatus)
            "1" -> OrderListQueryReqEntity(shipClientId, shipEndTime, shipStartTime, isChangePort, selfOwned, portId, shipId,
                arrayListOf(300), shipOrderStatusCode, orderServiceTypeId, shipAnonymousStatus)
            "2" -> OrderListQueryReqEntity(shipClientId, shipEndTime, shipStartTime, isChangePort, selfOwned, portId, shipId,
                arrayListOf(700), shipOrderStatusCode, orderServiceTypeId, shipAnonymousStatus)
            "3" -> OrderListQueryReqEntity(shipClientId, shipEndTime, shipStartTime, isChangePort, selfOwned, portId, shipId,
                arrayListOf(1500), shipOrderStatusCode, orderServiceTypeId, shipAnonymousStatus)
            else -> null
        }
        entity?.let {
            // Page 1 is passed as a refresh, and later pages as appends.
            loadOrderList(tabType, page, it, if (page == 1) true else false)
        }
    }

}
