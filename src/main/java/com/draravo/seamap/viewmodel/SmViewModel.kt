package com.draravo.seamap.viewmodel

import app.chat2.LoginServiceHelper
import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.seamap.data.SmClaimShipReqEntity
import com.draravo.seamap.data.SmGetLocationPortInfoEntity
import com.draravo.seamap.data.SmGetShipInfoReqEntity
import app.common.collectResult
import app.common.flowRequest
import app.common.onEachResult
import app.common.onEachResultWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.ApiFactory
import app.chat.state.Result

/**
 * Each request writes to its own state flow, and null means nothing has been loaded yet or a new
 * request has just started.
 */
class SmViewModel : BaseViewModel() {
    private val mutablePortInfo: MutableStateFlow<Result?> = MutableStateFlow(null)
    /**
     * Exposed read-only, so only this view model sets the value.
     */
    val portInfo: StateFlow<Result?> = mutablePortInfo

    private val mutableShipInfo: MutableStateFlow<Result?> = MutableStateFlow(null)
    val shipInfo: StateFlow<Result?> = mutableShipInfo

    private val mutableClaimResult: MutableStateFlow<Result?> = MutableStateFlow(null)
    val claimResult: StateFlow<Result?> = mutableClaimResult

    fun loadPortInfo(portId: String) {
        // Clearing first makes observers see null until the new result arrives. It also lets an
        // identical result show again, because StateFlow skips a value equal to the current one.
        mutablePortInfo.value = null
        viewModelScope.launch {
            flowRequest {
                val request = SmGetLocationPortInfoEntity(portId)
                ApiFactory.getShipApi().getLocationPortInfo(request)
            }.onEachResult {
                // Intermediate and final results go to the same flow, so observers only ever see
                // the latest.
                mutablePortInfo.value = it
            }.collectResult {
                mutablePortInfo.value = it
            }
        }
    }

    fun loadShipInfo(ship: String?, dataType: String?) {
        mutableShipInfo.value = null
        viewModelScope.launch {
            flowRequest(true) {
                val request = SmGetShipInfoReqEntity(ship, dataType, LoginServiceHelper.instance.userId)
                ApiFactory.getShipApi().getShipInfo(request)
            }.onEachResult {
                mutableShipInfo.value = it
            }.collectResult {
                mutableShipInfo.value = it
            }
        }
    }

    fun claimShip(ship: String) {
        mutableClaimResult.value = null
        viewModelScope.launch {
            flowRequest(true) {
                val request = SmClaimShipReqEntity(ship)
                ApiFactory.getShipApi().claimShip(request)
            }.onEachResultWith(true) {
                mutableClaimResult.value = it
            }.collectResult {
                mutableClaimResult.value = it
            }
        }
    }

}
