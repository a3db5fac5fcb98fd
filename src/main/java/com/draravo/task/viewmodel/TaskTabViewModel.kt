/*
 * Loads paged task lists and worker data through the task API service and publishes every result
 * to observers. fetchPage turns a tab type code into a TaskListRequest and hands it to the inside
 * or outside list loader. Both list loaders clear and then write the same state flow, so observers
 * of state cannot tell which loader a value came from. Worker loading and worker applications post
 * their results to LiveData fields instead.
 */
package com.draravo.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TaskApiServiceHolder
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.PageVo
import com.draravo.task.data.TaskListRequest
import com.draravo.task.data.TaskWorkerRequest
import app.common.collectResult
import app.common.flowResult
import app.common.onEachResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import state.Result

class TaskTabViewModel : BaseViewModel() {

    /**
     * Shared backing value for both list loaders; null means the current load has not produced a
     * result yet.
     */
    private val mutableState = MutableStateFlow<Result?>(null)

    /**
     * Read-only view of mutableState, so only this class can emit.
     */
    val state = mutableState as StateFlow<Result?>


    // 服务人员列表结果
    val outsideTasks = MutableLiveData<Result?>(null)

    // 申请服务人员结果
    val workers = MutableLiveData<Result?>(null)

    private val onClickExportItem = MutableLiveData<Result?>(null)

    fun loadOutsideTasks(body: TaskListRequest, isRefresh: Boolean) {
        // Cleared synchronously before the coroutine starts, so observers see null until this load
        // emits.
        mutableState.value = null

        viewModelScope.launch {

            val requestFlow = flowResult(false) {
                TaskApiServiceHolder.taskApiService.searchLegworkPageList(body)
            }
            // Results handed to this callback go to state unchanged.
            val stateFlow = onEachResult(requestFlow) {
                mutableState.emit(it)
            }
            collectResult(stateFlow) {
                // apply changes the same Result object and returns it, so setNewData runs before
                // the emit and the emitted value carries isRefresh.
                val result = it.apply {
                    setNewData(isRefresh)
                }
                mutableState.emit(result)
            }
        }
    }


    fun loadInsideTasks(body: TaskListRequest, isRefresh: Boolean) {
        mutableState.value = null

        viewModelScope.launch {

            val requestFlow = flowResult(false) {
                TaskApiServiceHolder.taskApiService.searchConsigneePageList(body)
            }
            // Same flow as the outside loader, only the API call differs.
            val stateFlow = onEachResult(requestFlow) {
                mutableState.emit(it)
            }
            collectResult(stateFlow) {
                val result = it.apply {
                    setNewData(isRefresh)
                }
                mutableState.emit(result)
            }
        }
    }


    // 加载服务人员
    fun loadWorkers() {
        viewModelScope.launch {
            val requestFlow = flowResult(true) {
                TaskApiServiceHolder.taskApiService.findEditServicePermissionUsers()
            }
            val stateFlow = onEachResult(requestFlow) {
                // Both callbacks here post to outsideTasks; postValue allows the posting thread to
                // be other than the main thread.
                outsideTasks.postValue(it)
            }
            collectResult(stateFlow) {
                outsideTasks.postValue(it)
            }
        }
    }


    fun fetchPage(
        type: String,
        pageNum: Int = 1,
        outTypeList: ArrayList<String>? = null,
        customCode: String? = null,
        isInside: Boolean = false,
    ) {

        // Page size is fixed at 15; pageNum starts at 1.
        val pageVo = PageVo(pageNum, pageSize = 15)

        // Type "0" sends a null fwDbTypeCode, "1" to "3" send 300, 700 and 1500; any other type
        // gives null and nothing is loaded.
        val taskRequest = when (type) {
            "0" -> TaskListRequest(
                fwDbTypeCode = null,
                customCodes = customCode,
                seNoTasStaList = outTypeList,
                pageVo = pageVo
            )
            "1" -> TaskListRequest(
                fwDbTypeCode = 300,
                customCodes = customCode,
                seNoTasStaList = outTypeList,
                pageVo = pageVo
            )
            "2" -> TaskListRequest(
                fwDbTypeCode = 700,
                customCodes = customCode,
                seNoTasStaList = outTypeList,
                pageVo = pageVo
            )
            "3" -> TaskListRequest(
                fwDbTypeCode = 1500,
                customCodes = customCode,
                seNoTasStaList = outTypeList,
                pageVo = pageVo
            )
            else -> null
        }


        if (taskRequest != null) {
            if (isInside) {
                // The first page counts as a refresh, e.g. pageNum 1 passes true and pageNum 2
                // passes false.
                loadInsideTasks(taskRequest, pageNum == 1)
            } else {
                loadOutsideTasks(taskRequest, pageNum == 1)
            }
        }
    }


    /**
     * 申请服务人员
     */
    fun requestWorker(body: TaskWorkerRequest) {
        viewModelScope.launch {
            val requestFlow = flowResult(true) {
                TaskApiServiceHolder.taskApiService.saveTask(body)
            }
            val stateFlow = onEachResult(requestFlow) {
                // Both the callback result and the collected result are posted to workers.
                workers.postValue(it)
            }
            collectResult(stateFlow) {
                workers.postValue(it)
            }
        }

    }
}
