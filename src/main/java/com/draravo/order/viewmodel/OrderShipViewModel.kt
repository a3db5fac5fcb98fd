/*
 * Runs three searches against orderApiService in viewModelScope and publishes each result in its
 * own holder: ports, previous ports and ships. Each load first clears its holder to null, then
 * starts a coroutine whose callbacks write into that same holder. The final result carries the
 * search input in extra. Port and previous-port searches keep their Job so that a new search
 * cancels the one still running.
 */
package com.draravo.order.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.order.data.KeyRequest
import com.draravo.order.data.OrderLastPortInfoEntity
import com.draravo.order.data.OrderLastPortSearchReqEntity
import com.draravo.order.data.OrderPortSearchReqEntity
import com.draravo.order.data.PortInfoEntity
import com.draravo.order.data.ShipVo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import order.api.orderApiService

class OrderShipViewModel : BaseViewModel() {

    /**
     * Kept private so only this class writes it; observers read it through ships.
     */
    private val shipsState = MutableStateFlow<FlowResult?>(null)
    val ships: StateFlow<FlowResult?> = shipsState

    val ports = MutableLiveData<FlowResult?>(null)
    private var portJob: Job? = null
    val lastPorts = MutableLiveData<FlowResult?>(null)

    private var lastPortJob: Job? = null

    /**
     * 港口查询
     */
    fun loadPorts(key: String?) {
        ports.value = null
        // Cancelling the earlier search keeps a slower response for an old key from overwriting
        // results for the newer key.
        portJob?.cancel()
        portJob = viewModelScope.launch {
            flowResult(false) {
                orderApiService.fetchPorts(OrderPortSearchReqEntity(key))
            }.flowRequestWith {
                ports.value = it
            }.collectResult<ArrayList<PortInfoEntity>> {
                // Tags the result with the key that produced it, so observers can match it to the
                // query.
                it.extra = key
                ports.value = it
            }
        }
    }

    /**
     * 上一港口查询
     */
    fun loadLastPorts(current: Int, searchName: String) {
        lastPorts.value = null
        lastPortJob?.cancel()
        lastPortJob = viewModelScope.launch {
            flowResult(false) {
                orderApiService.fetchLastPorts(OrderLastPortSearchReqEntity(current, searchName))
            }.flowRequestWith {
                lastPorts.value = it
            }.collectResult<OrderLastPortInfoEntity> {
                it.extra = searchName
                lastPorts.value = it
            }
        }
    }

    /**
     * 船只查询
     */
    fun loadShips(key: String = "", isCheckAll: Boolean = false) {
        shipsState.value = null
        // No Job is kept here, so overlapping ship searches are not cancelled and both can emit;
        // the one that finishes last wins.
        viewModelScope.launch {
            flowResult(true) {
                if (isCheckAll) {
                    orderApiService.fetchAllShips(KeyRequest(if (TextUtils.isEmpty(key)) "" else key))
                } else {
                    // An empty key is sent as null here but as "" for the all-ships call, so key
                    // "" yields KeyRequest(null).
                    orderApiService.fetchShips(KeyRequest(if (TextUtils.isEmpty(key)) null else key))
                }
            }.flowRequestWith {
                shipsState.emit(it)
            }.collectResult<ArrayList<ShipVo>> {
                it.extra = key
                shipsState.emit(it)
            }
        }
    }
}
