package com.draravo.task.viewmodel

import androidx.lifecycle.viewModelScope
import state.Result
import common.collectResult
import common.flowRequest
import common.flowRequestWith
import common.flowResult
import api.TaskApiServiceHolder
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.task.data.TaskDetailRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TaskDetailViewModel : BaseViewModel() {

    /**
     * Stays null until the first detail request produces a result.
     */
    private val detailState = MutableStateFlow<Result?>(null)
    val detailFlow: StateFlow<Result?>
        get() = detailState


    private val actionState = MutableStateFlow<Result?>(null)
    val actionFlow: StateFlow<Result?>
        get() = actionState


    /**
     * 请求接口并更新操作结果状态
     */
    fun submitAction() {
        // Clearing to null first lets a result equal to the previous one still reach collectors,
        // since StateFlow drops values equal to its current one.
        actionState.value = null
        viewModelScope.launch {
            val requestTask = flowResult {
                TaskApiServiceHolder.taskApiService.checkIfSwitchDomain()
            }
            requestTask.flowRequest {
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
        // Same reset as in submitAction, so a repeated identical detail result is emitted again.
        detailState.value = null
        viewModelScope.launch {
            val requestTask = flowResult(showLoading = true) {
                TaskApiServiceHolder.taskApiService.getCurrentTask(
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
