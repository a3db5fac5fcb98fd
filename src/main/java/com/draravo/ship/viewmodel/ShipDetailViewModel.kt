/*
 * Loads one ship detail by segment and order id, publishing request results through the state flow
 * and the fetched detail through shipDetail.
 */
package com.draravo.ship.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.ship.data.ShipDetailVo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import api.ApiProvider
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import app.chat.state.FlowResult

class ShipDetailViewModel : BaseViewModel() {
    private val mutableState = MutableStateFlow<FlowResult?>(null)
    val state: StateFlow<FlowResult?> = mutableState
    val shipDetail = MutableLiveData<ShipDetailVo?>(null)

    fun loadShipDetail(segmentId: String, orderId: String) {
        // Cleared so observers drop the previous load's result.
        mutableState.value = null
        viewModelScope.launch {
            flowResult(true) {
                ApiProvider.shipApi.fetchShipDetail(segmentId, orderId)
            }.flowRequestWith {
                // Results arriving here reach state only, leaving shipDetail unchanged.
                mutableState.emit(it)
            }.collectResult {
                // postValue is asynchronous, so shipDetail may update after the emit below.
                shipDetail.postValue(it.news.data)
                mutableState.emit(it)
            }

        }
    }
}
