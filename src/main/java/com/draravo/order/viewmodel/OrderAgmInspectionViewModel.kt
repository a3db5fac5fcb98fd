/*
 * Exposes three nullable state flows to the screen: the current workflow task, the domain-switch
 * check result and the last successful file upload. Each public method clears its flow where it
 * has one, launches in viewModelScope and writes results back into that flow. Submitting a
 * completed task feeds back into the task flow by reloading the current task, using the logged-in
 * user's name once the submit succeeds.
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

class OrderAgmInspectionViewModel : BaseViewModel() {

    /**
     * Null means no result yet; every load resets it to null before requesting.
     */
    private val taskState = MutableStateFlow<FlowResult?>(null)
    val taskStateFlow: StateFlow<FlowResult?> = taskState

    private val switchDomainState = MutableStateFlow<FlowResult?>(null)
    val switchDomainStateFlow: StateFlow<FlowResult?> = switchDomainState

    private val uploadState = MutableStateFlow<UploadResultVo?>(null)
    val uploadStateFlow: StateFlow<UploadResultVo?> = uploadState

    /**
     * 加载流程当前任务
     * @param processInstanceId 流程ID
     * @param userId 登录用户ID
     * @param role 可为空
     */
    fun loadCurrentTask(processInstanceId: String, userId: String, role: String?) {
        // Clearing first keeps observers from reading the previous task while the new request is
        // in flight.
        taskState.value = null
        viewModelScope.launch {
            val params = flowResult(true) {
                orderApiService.getCurrentTask(
                    processInstanceId,
                    userId,
                    role
                )
            }
            // Both the intermediate request states from this callback and the final collected
            // value go into taskState, so observers see progress states before the result.
            params.flowRequestWith { request ->
                taskState.value = request
            }.collectResult {
                taskState.value = it
            }
        }
    }

    /**
     * Reloads with the logged-in user's name as userId and no role, which is what the post-submit
     * refresh needs.
     */
    private fun loadCurrentTaskById(processInstanceId: String) {
        loadCurrentTask(
            processInstanceId = processInstanceId,
            userId = LoginServiceHelper.instance.userName,
            role = null,
        )
    }

    /**
     * 是否切换域名，结果写入 switchDomainStateFlow
     */
    fun checkSwitchDomain() {
        // Same reset-then-fill pattern as loadCurrentTask, writing into switchDomainState instead.
        switchDomainState.value = null
        viewModelScope.launch {
            flowResult {
                orderApiService.checkIfSwitchDomain()
            }.flowRequest { request ->
                switchDomainState.value = request
            }.collectResult {
                switchDomainState.value = it
            }
        }
    }

    /**
     * 提交任务完成，成功后重新加载当前任务
     */
    fun submitTaskComplete(params: OrderTaskCompleteReqEntity) {
        // Nothing is reset or stored for the submit itself; only the success path reacts, with a
        // toast and a task reload.
        viewModelScope.launch {
            flowResult(true) {
                orderApiService.completeTask(params)
            }.flowRequestWith { request ->
                // 状态变化在此无需处理
            }.collectResult {
                ToastUtils.showShort(getStringById(R.string.common_submit_success))
                //重新加载当前最新
                loadCurrentTaskById(processInstanceId = params.processInstanceId ?: "")
            }
        }
    }

    /**
     * 上传文件，成功结果写入 uploadStateFlow，失败时提示
     * @param needCompress 未使用
     */
    fun uploadFile(fileName: String, fileSize: String, filePath: String, needCompress: Boolean) {
        // Only onSuccess writes this flow, so after a failure it stays null and the toast is the
        // only signal.
        uploadState.value = null
        viewModelScope.launch {
            asyncUploadFile(
                withLoading = true,
                cancelable = false,
                fileName = fileName,
                fileSize = fileSize,
                filePath = filePath,
                listener = object : UploadListener {
                    // Upload progress is ignored, so observers get no partial updates.
                    override fun onProgress(current: Long, total: Long) {

                    }

                    override fun onSuccess(result: UploadResultVo) {
                        uploadState.value = result
                    }

                    // Failure does not touch uploadState, whether the cause is a client or a
                    // service exception.
                    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                        ToastUtils.showShort(getStringById(R.string.common_text_upload_failed_hint))
                    }
                }
            )
        }
    }

}
