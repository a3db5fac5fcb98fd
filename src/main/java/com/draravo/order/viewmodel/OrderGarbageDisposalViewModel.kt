/*
 * Runs the order screen's task workflow by calling the order API and publishing each outcome
 * through read-only StateFlows that the UI observes. Fetching the current task, checking for a
 * domain switch and uploading a file each clear their state to null before launching a coroutine
 * in viewModelScope. The coroutine then writes the new result back into that state. Completing a
 * task has no state of its own: on success it shows a toast and re-fetches the current task, so
 * the outcome reaches observers through currentTask.
 */
package com.draravo.order.viewmodel

import androidx.lifecycle.viewModelScope
import order.api.orderApiService
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderTaskCompleteReqEntity
import app.common.asyncUploadFile
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import app.chat.state.FlowResult
import upload.UploadListener

class OrderGarbageDisposalViewModel : BaseViewModel() {

    /**
     * Holds null until a fetch answers; both the request callback and the collect callback write
     * into it, so observers may see more than one value per fetch.
     */
    private val currentTaskState = MutableStateFlow<FlowResult?>(null)
    val currentTask: StateFlow<FlowResult?> = currentTaskState

    private val switchDomainState = MutableStateFlow<FlowResult?>(null)
    val switchDomain: StateFlow<FlowResult?> = switchDomainState

    private val uploadState = MutableStateFlow<UploadResultVo?>(null)
    val upload: StateFlow<UploadResultVo?> = uploadState

    fun fetchCurrentTask(processInstanceId: String, userId: String, role: String?) {
        // Clearing first stops an observer from acting again on the previous task while the new
        // request is in flight.
        currentTaskState.value = null
        viewModelScope.launch {
            flowResult(true) {
                orderApiService.getCurrentTask(processInstanceId, userId, role)
            }.flowRequestWith {
                currentTaskState.value = it
            }.collectResult {
                currentTaskState.value = it
            }
        }
    }

    fun checkSwitchDomain() {
        switchDomainState.value = null
        viewModelScope.launch {
            flowResult {
                orderApiService.checkIfSwitchDomain()
            }.flowRequest {
                switchDomainState.value = it
            }.collectResult {
                switchDomainState.value = it
            }
        }
    }

    /**
     * Fills in the logged-in user's name as the user id and passes no role.
     */
    fun fetchCurrentTaskForProcess(processInstanceId: String) {
        fetchCurrentTask(
            processInstanceId,
            LoginServiceHelper.instance.userName,
            null
        )
    }

    fun completeTask(params: OrderTaskCompleteReqEntity) {
        viewModelScope.launch {
            flowResult(true) {
                orderApiService.completeTask(params)
            }.flowRequestWith {
            }.collectResult {
                ToastUtils.showShort(getStringById(R.string.common_submit_success))
                // A null process id becomes an empty string here, so the refresh is still
                // attempted rather than skipped.
                fetchCurrentTaskForProcess(params.processInstanceId.orEmpty())
            }
        }
    }

    fun uploadFile(fileName: String, fileSize: String, filePath: String, useOss: Boolean) {
        // Reset so that a failed upload leaves the state at null; failure is reported only by the
        // toast below.
        uploadState.value = null
        viewModelScope.launch {
            asyncUploadFile(true, false, fileName, fileSize, filePath, object : UploadListener {
                override fun onSuccess(result: UploadResultVo) {
                    uploadState.value = result
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {}

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    ToastUtils.showShort(getStringById(R.string.common_text_upload_failed_hint))
                }
            })
        }
    }
}
