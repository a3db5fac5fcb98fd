/*
 * Builds order searches for a tabbed order list. queryByType maps a tab type to an
 * OrderListQueryReqEntity and hands it to loadOrders, which calls searchOrders in viewModelScope
 * and posts every intermediate state and the final success to orders.
 */
package com.draravo.ship.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.OrderListQueryReqEntity
import com.obvinor.lib_common.data.OrderListReqEntity
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import kotlinx.coroutines.launch
import app.api.ServiceLocator
import app.chat.state.FlowResult

class ShipTabViewModel : BaseViewModel() {
    val exportOrders = MutableLiveData<FlowResult?>(null)
    val orders = MutableLiveData<FlowResult?>(null)
    val importOrders = MutableLiveData<FlowResult?>(null)

    /**
     * current is the page number sent in OrderListReqEntity, and isRefresh is copied onto the
     * success result as isNewData.
     */
    fun loadOrders(current: Int, data: OrderListQueryReqEntity, isRefresh: Boolean) {
        viewModelScope.launch {
            flowResult(false) {
                ServiceLocator.getCommonService().searchOrders(
                    OrderListReqEntity(
                        current = current,
                        query = data
                    )
                )
            }.flowRequestWith { state -> orders.postValue(state) }
                .collectResult { success ->
                    success.isNewData = isRefresh
                    // Intermediate states and the success result share the orders LiveData, so
                    // observers receive both through one stream and must tell them apart by the
                    // FlowResult they get.
                    orders.postValue(success)
                }
        }
    }

    fun queryByType(
        type: String, current: Int,
        consignerId: String?,
        startTime: Long?,
        endTime: Long?,
        ifPortChange: Boolean?,
        ifSelfBuiltOrder: Boolean?,
        portId: String?,
        shipId: String?,
        status: Int?
    ) {
        // The four branches differ only in the one list argument: "0" sends an empty list, "1"
        // sends [300], "2" sends [700] and "3" sends [1500]. The arguments are positional, so
        // their order must match the constructor's parameters.
        val query = when (type) {
            "0" -> OrderListQueryReqEntity(
                consignerId,
                endTime,
                startTime,
                ifPortChange,
                ifSelfBuiltOrder,
                portId,
                shipId,
                arrayListOf(),
                status
            )

            "1" -> OrderListQueryReqEntity(
                consignerId,
                endTime,
                startTime,
                ifPortChange,
                ifSelfBuiltOrder,
                portId,
                shipId,
                arrayListOf(300),
                status
            )

            "2" -> OrderListQueryReqEntity(
                consignerId,
                endTime,
                startTime,
                ifPortChange,
                ifSelfBuiltOrder,
                portId,
                shipId,
                arrayListOf(700),
                status
            )

            "3" -> OrderListQueryReqEntity(
                consignerId,
                endTime,
                startTime,
                ifPortChange,
                ifSelfBuiltOrder,
                portId,
                shipId,
                arrayListOf(1500),
                status
            )

            else -> null
        }
        // Any other type, such as "4", yields null, so no request is made.
        query?.let {
            // Page 1 counts as a refresh: current 1 gives isNewData true, while current 3 gives
            // false.
            loadOrders(current, it, current == 1)
        }
    }
}
