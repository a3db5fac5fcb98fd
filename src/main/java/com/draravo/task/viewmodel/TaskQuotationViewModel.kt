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

    private val groupInfoMutable: MutableStateFlow<FlowResult?> = MutableStateFlow(null)
    val groupInfo: StateFlow<FlowResult?> = groupInfoMutable

    fun loadGroupInfo(body: TaskGroupInfoReqEntity) {
        // Reset to null first: StateFlow skips a value equal to the current one, so this makes the
        // next result emit even if it matches the last, and collectors never show stale group info
        // while loading.
        groupInfoMutable.value = null
        viewModelScope.launch {
            flowResult(true, false) {
                TaskApiServiceHolder.taskApiService.findGroupByBizId(body)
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
                ServiceLocator.commonService.searchOrders(OrderListReqEntity(current, query = entity))
            }.flowRequestWith(false, false) {
                // One LiveData serves every tab, so a network error carries the type to show which
                // list failed; other failures are posted without it.
                if (it is FlowResult.NetError) it.setExtra(type)
                orderListLiveData.postValue(it)
            }.collectResult {
                it.setNewData(isRefresh)
                it.setExtra(type)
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
                // Requests pages of 20.
                TaskApiServiceHolder.taskApiService.searchQuotaInquiry(
                    TaskQuotaInquiryListReqEntity(current, 20, query = TaskQuoteListQueryEntity(statusList, shipId))
                )
            }.flowRequestWith(false, false) {
                // Same as the order list: only a network error is tagged with its type before
                // posting.
                if (it is FlowResult.NetError) it.setExtra(type)
                quotaListLiveData.postValue(it)
            }.collectResult {
                // Page 1 is flagged as new data; later pages are not.
                it.setNewData(current == 1)
                it.setExtra(type)
                quotaListLiveData.postValue(it)
            }
        }
    }

    fun loadOrderListByType(
        type: String, current: Int, query: String?, startTime: Long?, endTime: Long?,
        isUrgent: Boolean?, isOwner: Boolean?, serviceArea: String?, customerName: String?,
        orderType: Int?, serviceOrderType: String?, isAsc: Boolean?
    ) {
        // Type "0" sends an empty status list; "1" to "3" each filter on a single status code. Any
        // other type sends no request.
        val entity = when (type) {
            "0" -> OrderListQueryReqEntity(query, endTime, startTime, isUrgent, isOwner, serviceArea, customerName,
                arrayListOf(), orderType, serviceOrderType, isAsc)
            "1" -> OrderListQueryReqEntity(query, endTime, startTime, isUrgent, isOwner, serviceArea, customerName,
                arrayListOf(300), orderType, serviceOrderType, isAsc)
            "2" -> OrderListQueryReqEntity(query, endTime, startTime, isUrgent, isOwner, serviceArea, customerName,
                arrayListOf(700), orderType, serviceOrderType, isAsc)
            "3" -> OrderListQueryReqEntity(query, endTime, startTime, isUrgent, isOwner, serviceArea, customerName,
                arrayListOf(1500), orderType, serviceOrderType, isAsc)
            else -> null
        }
        entity?.let {
            // Same first-page rule as the quota list.
            loadOrderList(type, current, it, if (current == 1) true else false)
        }
    }

}
