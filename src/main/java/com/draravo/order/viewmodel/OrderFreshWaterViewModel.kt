/*
 * Holds the state of an order screen: the current process task, a domain-switch check and a file
 * upload result. Each is exposed as a read-only StateFlow backed by a private mutable one. Each
 * action resets its flow to null and then launches a coroutine in viewModelScope that writes the
 * outcome into that flow. Completing a task shows a toast and then fetches the current task again,
 * so taskFlow updates after a submit.
 */
package com.draravo.order.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderTaskCompleteReqEntity
import app.chat.state.FlowResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.common.asyncUploadFile
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import app.chat2.LoginServiceHelper
import upload.UploadListener
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import order.api.orderApiService

class OrderFreshWaterViewModel : BaseViewModel() {

    private val taskMutable = MutableStateFlow<FlowResult?>(null)
    val taskFlow: StateFlow<FlowResult?> = taskMutable

    private val switchDomainMutable = MutableStateFlow<FlowResult?>(null)
    val switchDomainFlow: StateFlow<FlowResult?> = switchDomainMutable

    private val uploadMutable = MutableStateFlow<UploadResultVo?>(null)
    val uploadFlow: StateFlow<UploadResultVo?> = uploadMutable



    fun fetchCurrentTask(processInstanceId: String, userId: String, role: String?) {
        // StateFlow skips values equal to the current one, so clearing to null first lets an
        // identical repeat result still reach observers.
        taskMutable.value = null
        viewModelScope.launch {
            flowResult(true) {
                orderApiService.getCurrentTask(processInstanceId, userId, role)
            }.flowRequestWith {
                    taskMutable.value = it
                }.collectResult {
                taskMutable.value = it
            }
        }
    }

    /**
     * 是否切换域名
     */
    fun checkSwitchDomain() {
        switchDomainMutable.value = null
        viewModelScope.launch {
            flowResult {
                orderApiService.checkIfSwitchDomain()
            }.flowRequest {
                    switchDomainMutable.value = it
                }.collectResult {
                switchDomainMutable.value = it
            }
        }
    }

    /**
     * Refetches as the logged-in user's name with no role.
     */
    fun refreshTask(processInstanceId: String) {
        fetchCurrentTask(processInstanceId, LoginServiceHelper.instance.userName, null)
    }

    /**
     * task complete
     */
    fun submitTaskComplete(params: OrderTaskCompleteReqEntity) {
        viewModelScope.launch {
            flowResult(true) {
                orderApiService.completeTask(params)
            }.flowRequestWith {}.collectResult {
                ToastUtils.showShort(getStringById(R.string.common_submit_success))
                // A null processInstanceId is passed on as an empty string.
                refreshTask(params.processInstanceId ?: "")
            }
        }
    }


    /**
     * 上传文件
     */
    fun uploadFile(fileName: String, fileSize: String, filePath: String, isSchedule: Boolean) {
        uploadMutable.value = null
        viewModelScope.launch {
            // The label makes the view model, not the launched coroutine's scope, the receiver of
            // asyncUploadFile.
            this@OrderFreshWaterViewModel.asyncUploadFile(
                withLoading = true,
                cancelable = false,
                fileName = fileName,
                fileSize = fileSize,
                filePath = filePath,
                listener = object : UploadListener {
                    // Progress is ignored, so observers see only the final result.
                    override fun onProgress(currentSize: Long, totalSize: Long) {
                    }

                    override fun onSuccess(result: UploadResultVo) {
                        // Only success sets uploadFlow; on failure it stays null and the user gets
                        // a toast instead.
                        uploadMutable.value = result
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        ToastUtils.showShort(getStringById(R.string.common_text_upload_failed_hint))
                    }
                }
            )
        }
    }



}
