/*
 * Runs three task API calls in viewModelScope and posts each FlowResult to its own LiveData: order
 * ship info to detail, service-edit permission users to workers, and the saved task to worker. The
 * flowRequestWith and collectResult callbacks both post to that same LiveData. The two calls that
 * take a position store it in result.extra, so observers get back the position they passed in.
 */
package com.draravo.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TaskApiServiceHolder
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.task.data.TaskWorkerRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat.state.FlowResult

class OrderServicesViewModel : BaseViewModel() {

    /**
     * Starts as null, so observers see null until the first post; workers and worker start the
     * same way.
     */
    private val detailLiveData: MutableLiveData<FlowResult?> = MutableLiveData(null)
    val detail: MutableLiveData<FlowResult?>
        get() = detailLiveData

    private val workersLiveData: MutableLiveData<FlowResult?> = MutableLiveData(null)
    val workers: MutableLiveData<FlowResult?>
        get() = workersLiveData

    private val workerLiveData: MutableLiveData<FlowResult?> = MutableLiveData(null)
    val worker: MutableLiveData<FlowResult?>
        get() = workerLiveData

    private val mutableStateFlow = MutableStateFlow<FlowResult?>(null)
    private val stateFlow: StateFlow<FlowResult?> = mutableStateFlow

    fun loadOrderDetail(orderId: String) {
        viewModelScope.launch {
            // Passes false here but true in the other two loads.
            flowResult(false) {
                TaskApiServiceHolder.getTaskApiService().getOrderShipInfo(orderId)
            }
                .flowRequestWith { this@OrderServicesViewModel.detail.postValue(it) }
                .collectResult { this@OrderServicesViewModel.detail.postValue(it) }
        }
    }

    /**
     *   加载数据
     */
    fun loadWorkerItems(position: Int) {
        viewModelScope.launch {
            flowResult(true) {
                TaskApiServiceHolder.getTaskApiService().findEditServicePermissionUsers()
            }
                .flowRequestWith { this@OrderServicesViewModel.workers.postValue(it) }
                .collectResult { result ->
                    result.extra = position

                    // postValue delivers on the main thread later, so a second post made before
                    // delivery replaces this one.
                    this@OrderServicesViewModel.workers.postValue(result)
                }
        }
    }

    /**
     * Calls saveTask with the given body instead of fetching a worker, and tags the result with
     * position as loadWorkerItems does.
     */
    fun loadWorker(body: TaskWorkerRequest, position: Int) {
        viewModelScope.launch {
            flowResult(true) {
                TaskApiServiceHolder.getTaskApiService().saveTask(body)
            }
                .flowRequestWith { this@OrderServicesViewModel.worker.postValue(it) }
                .collectResult { result ->
                    result.extra = position

                    this@OrderServicesViewModel.worker.postValue(result)
                }
        }
    }

}
