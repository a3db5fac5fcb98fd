package com.draravo.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.taskApiService
import common.collectResult
import common.flowRequestWith
import common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.task.data.TaskWorkerRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import state.Result

class OrderServicesViewModel : BaseViewModel() {

    /**
     * Starts at null, so observers see null until the first request posts a state. If several
     * values are posted before the main thread delivers them, postValue keeps only the latest.
     */
    private val detailLiveData: MutableLiveData<Result?> = MutableLiveData(null)
    val detail: MutableLiveData<Result?>
        get() = detailLiveData

    private val workersLiveData: MutableLiveData<Result?> = MutableLiveData(null)
    val workers: MutableLiveData<Result?>
        get() = workersLiveData

    private val workerLiveData: MutableLiveData<Result?> = MutableLiveData(null)
    val worker: MutableLiveData<Result?>
        get() = workerLiveData

    private val mutableStateFlow = MutableStateFlow<Result?>(null)
    private val stateFlow: StateFlow<Result?> = mutableStateFlow

    fun loadOrderDetail(orderId: String) {
        viewModelScope.launch {
            flowResult(showLoading = false) {
                taskApiService.getOrderShipInfo(orderId)
            }
                .flowRequestWith { this@OrderServicesViewModel.detail.postValue(it) }
                .collectResult(postState = { this@OrderServicesViewModel.detail.postValue(it) })
        }
    }

    /**
     *   加载数据
     */
    fun loadWorkerItems(position: Int) {
        // The row position is written into result.extra so the observer of workers can tell which
        // row asked for this list.
        viewModelScope.launch {
            flowResult(showLoading = true) {
                taskApiService.findEditServicePermissionUsers()
            }
                .flowRequestWith { this@OrderServicesViewModel.workers.postValue(it) }
                .collectResult(postState = { result ->
                    result.extra = position

                    this@OrderServicesViewModel.workers.postValue(result)
                })
        }
    }

    /**
     * Saves the assignment with saveTask, then posts the outcome to worker with the row position
     * in extra, the same way loadWorkerItems does.
     */
    fun loadWorker(body: TaskWorkerRequest, position: Int) {
        viewModelScope.launch {
            flowResult(showLoading = true) {
                taskApiService.saveTask(body)
            }
                .flowRequestWith { this@OrderServicesViewModel.worker.postValue(it) }
                .collectResult(postState = { result ->
                    result.extra = position

                    this@OrderServicesViewModel.worker.postValue(result)
                })
        }
    }

}
