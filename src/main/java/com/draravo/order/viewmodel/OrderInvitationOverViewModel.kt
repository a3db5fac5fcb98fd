/*
 * Backs an order invitation screen with three independent request flows: invitation detail,
 * closing an inquiry, and the account audit query. Each public method resets its StateFlow to null
 * and launches a coroutine in viewModelScope. The coroutine runs the API call through flowResult
 * and collectResult, then emits the FlowResult to the matching read-only flow that the UI
 * collects.
 */
package com.draravo.order.viewmodel

import androidx.lifecycle.viewModelScope

import app.api.ServiceLocator

import app.chat.state.FlowResult

import com.obvinor.lib_common.base.BaseViewModel
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult

import com.obvinor.lib_common.data.MessageEvent
import com.draravo.order.data.CloseInquireReqEntity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import order.api.orderApiService

class OrderInvitationOverViewModel : BaseViewModel() {

    private val _invitationDetailState = MutableStateFlow<FlowResult?>(null)
    val invitationDetailFlow: StateFlow<FlowResult?> = _invitationDetailState

    private val _closeResultState = MutableStateFlow<FlowResult?>(null)
    val closeResultFlow: StateFlow<FlowResult?> = _closeResultState

    private val _accountAuditState = MutableStateFlow<FlowResult?>(null)
    val accountAuditFlow: StateFlow<FlowResult?> = _accountAuditState

    fun loadInvitationDetail(id: String, showLoading: Boolean) {
        // Cleared first because a StateFlow drops a value equal to its current one, so a repeat
        // load giving the same FlowResult would never reach collectors; collectors must skip null.
        _invitationDetailState.value = null

        viewModelScope.launch {
            flowResult(showLoading) {
                orderApiService.getInvitationDetail(id)
            }
                .flowRequestWith { }
                .collectResult { result ->
                    _invitationDetailState.emit(result)
                }
        }
    }

    fun closeInquire(data: CloseInquireReqEntity) {
        // Reset to null for the same reason as in loadInvitationDetail, so a repeated close still
        // reaches collectors.
        _closeResultState.value = null

        viewModelScope.launch {
            // The loading indicator is always requested here, unlike the detail load where the
            // caller decides.
            flowResult(true) {
                orderApiService.closeInquire(data)
            }
                .flowRequestWith { }
                .collectResult { result ->
                    _closeResultState.emit(result)
                    // Posted after the emit, once for each result handed to this block, so
                    // subscribers outside this ViewModel learn of the close.
                    EventBus.getDefault().post(MessageEvent("ORDER_INVITATION_CLOSE"))
                }
        }
    }

    fun loadAccountAudit(subId: String?) {
        _accountAuditState.value = null
        viewModelScope.launch {
            flowResult(true) {
                ServiceLocator.getCommonService().queryAccountAudit()
            }.flowRequestWith { }
                .collectResult { result ->
                    result.extra = subId
                    _accountAuditState.emit(result)
                }
        }
    }
}
