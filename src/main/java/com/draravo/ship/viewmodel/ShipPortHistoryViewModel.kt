/*
 * Loads a ship's port history: loadHistory resets state, runs queryPortsHistory in viewModelScope
 * and emits each result to state, while a successful response's list is also posted to ports.
 */
package com.draravo.ship.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiProvider
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.ship.data.PortsVo
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat.state.FlowResult

class ShipPortHistoryViewModel : BaseViewModel() {
    private val mutableState = MutableStateFlow<FlowResult?>(null)
    val state: StateFlow<FlowResult?> = mutableState
    val ports = MutableLiveData<ArrayList<PortsVo>?>(null)

    fun loadHistory(shipId: String) {
        // Clearing first means collectors of state do not keep showing the previous ship's result
        // while the new request runs.
        mutableState.value = null
        viewModelScope.launch {
            val request = flowResult(true) {
                ApiProvider.shipApi.queryPortsHistory(shipId)
            }
            // Intermediate results are emitted to state here; the collectResult branch below
            // handles only the successful response.
            request.flowRequestWith { result -> mutableState.emit(result) }
                .collectResult { success ->
                    ports.postValue(success.news.data)
                    mutableState.emit(success)
                }
        }
    }
}
