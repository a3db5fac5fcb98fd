/*
 * Holds task-detail and action request results as state flows for the UI to observe. Each method
 * resets its state to null, then launches a coroutine in the view model scope whose request flow
 * writes its results into that state.
 */
package com.draravo.task.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import api.TaskApiServiceHolder
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.task.data.TaskDetailRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TaskDetailViewModel : BaseViewModel() {

    /**
     * Null means no result yet, or that a request was just restarted.
     */
    private val detailState = MutableStateFlow<FlowResult?>(null)
    val detailFlow: StateFlow<FlowResult?>
        get() = detailState


    private val actionState = MutableStateFlow<FlowResult?>(null)
    val actionFlow: StateFlow<FlowResult?>
        get() = actionState


    /**
     * 请求接口并更新操作结果状态
     */
    fun submitAction() {
        // Clearing first lets a repeated, equal result still reach collectors, since a state flow
        // skips values equal to its current one.
        actionState.value = null
        viewModelScope.launch {
            val requestTask = flowResult {
                TaskApiServiceHolder.getTaskApiService().checkIfSwitchDomain()
            }
            requestTask.flowRequest {
                // The callback and the collector both write the same state.
                actionState.value = it
            }.collectResult {
                actionState.value = it
            }
        }
    }

    /**
     * 获取任务详情
     */
    fun loadDetail(params: TaskDetailRequest) {
        detailState.value = null
        // Earlier loads are not cancelled on a repeat call, so overlapping loads each write
        // detailState.
        viewModelScope.launch {
            val requestTask = flowResult(true) {
                TaskApiServiceHolder.getTaskApiService().getCurrentTask(
                    processInstanceId = params.processInstanceId,
                    userId = params.userId,
                    role = params.role
                )
            }
            requestTask.flowRequestWith {
                detailState.emit(it)
            }.collectResult {
                detailState.emit(it)
            }
        }
    }

}
