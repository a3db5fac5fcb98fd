package com.draravo.order.viewmodel

import androidx.lifecycle.viewModelScope

import app.api.ServiceLocator

import app.chat.state.Result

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

import network.ApiClient

class OrderInvitationOverViewModel : BaseViewModel() {

    private val _invitationDetailState = MutableStateFlow<Result?>(null)
    val invitationDetailFlow: StateFlow<Result?> = _invitationDetailState

    private val _closeResultState = MutableStateFlow<Result?>(null)
    val closeResultFlow: StateFlow<Result?> = _closeResultState

    private val _accountAuditState = MutableStateFlow<Result?>(null)
    val accountAuditFlow: StateFlow<Result?> = _accountAuditState

    fun loadInvitationDetail(id: String, showLoading: Boolean) {
        // Cleared first because a StateFlow drops a value equal to its current one, so a repeat
        // load giving the same Result would never reach collectors; collectors must skip null.
        _invitationDetailState.value = null

        viewModelScope.launch {
            flowResult(showLoading) {
                ApiClient.apiService.getInvitationDetail(id)
            }
                .flowRequestWith { }
                .collectResult { result ->
                    _invitationDetailState.emit(result)
                }
        }
    }

    fun closeInquire(data: CloseInquireReqEntity) {
        _closeResultState.value = null

        viewModelScope.launch {
            flowResult(true) {
                ApiClient.apiService.closeInquire(data)
            }
                .flowRequestWith { }
                .collectResult { result ->
                    _closeResultState.emit(result)
                    // Posted after each result reaches closeResultFlow, so other screens can
                    // refresh.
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
                    result.setExtra(subId)
                    _accountAuditState.emit(result)
                }
        }
    }
}
