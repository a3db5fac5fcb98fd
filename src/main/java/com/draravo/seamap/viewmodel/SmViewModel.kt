/*
 * Fetches port details, ship details and ship-claim outcomes from the ship API, and exposes each
 * one to observers as a read-only StateFlow of FlowResult. Each public method first clears its own
 * flow to null. It then launches a coroutine in viewModelScope that builds a request entity and
 * writes the values from both the flowRequest and collectResult callbacks into that same flow. The
 * three flows share no state, so the calls do not depend on each other.
 */
package com.draravo.seamap.viewmodel

import app.chat2.LoginServiceHelper
import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.seamap.data.SmClaimShipReqEntity
import com.draravo.seamap.data.SmGetLocationPortInfoEntity
import com.draravo.seamap.data.SmGetShipInfoReqEntity
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import app.common.flowRequestWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.ApiFactory
import app.chat.state.FlowResult

class SmViewModel : BaseViewModel() {
    /**
     * This backing flow is written only inside this class; observers read it through portInfo.
     */
    private val mutablePortInfo: MutableStateFlow<FlowResult?> = MutableStateFlow(null)
    val portInfo: StateFlow<FlowResult?> = mutablePortInfo

    private val mutableShipInfo: MutableStateFlow<FlowResult?> = MutableStateFlow(null)
    val shipInfo: StateFlow<FlowResult?> = mutableShipInfo

    private val mutableClaimResult: MutableStateFlow<FlowResult?> = MutableStateFlow(null)
    val claimResult: StateFlow<FlowResult?> = mutableClaimResult

    fun loadPortInfo(portId: String) {
        // Clearing the flow first keeps an earlier port's result from showing while the new
        // request is in flight.
        mutablePortInfo.value = null
        viewModelScope.launch {
            flowResult {
                val request = SmGetLocationPortInfoEntity(portId)
                ApiFactory.getShipApi().getLocationPortInfo(request)
            }.flowRequest {
                mutablePortInfo.value = it
            }.collectResult {
                mutablePortInfo.value = it
            }
        }
    }

    fun loadShipInfo(shipId: String?, dataType: String?) {
        mutableShipInfo.value = null
        viewModelScope.launch {
            flowResult(true) {
                // The user id is read inside the request block, not when loadShipInfo is called.
                val request = SmGetShipInfoReqEntity(shipId, dataType, LoginServiceHelper.instance.userId)
                ApiFactory.getShipApi().getShipInfo(request)
            }.flowRequest {
                mutableShipInfo.value = it
            }.collectResult {
                mutableShipInfo.value = it
            }
        }
    }

    fun claimShip(shipId: String) {
        mutableClaimResult.value = null
        viewModelScope.launch {
            flowResult(true) {
                val request = SmClaimShipReqEntity(shipId)
                ApiFactory.getShipApi().claimShip(request)
            }.flowRequestWith(true) {
                mutableClaimResult.value = it
            }.collectResult {
                mutableClaimResult.value = it
            }
        }
    }

}
