/*
 * Tracks two request states for a task screen, the current task of a process instance and a
 * domain-switch check, each exposed read-only as a StateFlow of FlowResult. Each load method
 * clears its state to null before launching its request in viewModelScope, so observers see a
 * fresh start rather than the previous result. Submitting a task shows a toast from the result
 * callback and then reloads the current task for the logged-in user.
 */
package com.draravo.order.viewmodel

import androidx.lifecycle.viewModelScope
import order.api.orderApiService
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderTaskCompleteReqEntity
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat.state.FlowResult
import app.chat2.LoginServiceHelper

class OrderBilgeWaterDisposalViewModel : BaseViewModel() {

    /**
     * Null means no result has been published since the last load began; both the request and
     * result callbacks write here.
     */
    private val _currentTask = MutableStateFlow<FlowResult?>(null)
    val currentTask: StateFlow<FlowResult?> = _currentTask

    private val _switchDomain = MutableStateFlow<FlowResult?>(null)
    val switchDomain: StateFlow<FlowResult?> = _switchDomain

    fun loadCurrentTask(processInstanceId: String, userId: String, role: String?) {
        _currentTask.value = null
        viewModelScope.launch {
            flowResult(true) {
                orderApiService.getCurrentTask(
                    processInstanceId = processInstanceId,
                    userId = userId,
                    role = role
                )
            }.flowRequest { _currentTask.value = it }
                .collectResult { _currentTask.value = it }
        }
    }

    fun loadTaskForCurrentUser(processInstanceId: String) {
        // The user comes from the login session and no role is sent, so this is the variant used
        // after a submit.
        loadCurrentTask(
            processInstanceId = processInstanceId,
            userId = LoginServiceHelper.instance.userName,
            role = null
        )
    }

    fun checkSwitchDomain() {
        _switchDomain.value = null
        viewModelScope.launch {
            flowResult {
                orderApiService.checkIfSwitchDomain()
            }.flowRequestWith { _switchDomain.value = it }
                .collectResult { _switchDomain.value = it }
        }
    }

    fun submitTask(params: OrderTaskCompleteReqEntity) {
        viewModelScope.launch {
            flowResult(true) {
                orderApiService.completeTask(params)
            }.flowRequest { }
                .collectResult {
                    // If params.processInstanceId is null, the reload is requested with an empty
                    // process instance id.
                    ToastUtils.showShort(getStringById(R.string.common_submit_success))
                    // Reload the task after a successful submit
                    loadTaskForCurrentUser(params.processInstanceId ?: "")
                }
        }
    }
}
