/*
 * Holds the request state for the order screens. Each public method clears its StateFlow, launches
 * a coroutine in viewModelScope that calls the order API, the common service or the file uploader,
 * and writes the response into that flow for the UI to collect. Seven private MutableStateFlow
 * fields each back a read-only StateFlow view. Completing a task chains into
 * loadTaskForCurrentRole, which works out a role code from the logged-in user and calls loadTask,
 * so taskFlow refreshes after a submission.
 */
package com.draravo.order.viewmodel

import app.common.flowRequestWith
import app.common.flowResult

import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderBankEntity
import com.draravo.order.data.OrderCreateBankAccountReqEntity
import com.draravo.order.data.OrderSettlementCurrencyEntity
import com.draravo.order.data.OrderTaskCompleteReqEntity
import app.common.asyncUploadFile
import app.common.collectResult
import app.common.flowRequest
import app.common.getStringById
import app.common.handleError
import app.api.ServiceLocator
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import order.api.orderApiService
import app.chat.state.FlowResult
import upload.UploadListener
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

class OrderCtmVIewModel : BaseViewModel() {

    /**
     * Written only by loadTask, whether it is called directly or through loadTaskForCurrentRole
     * after completeTask succeeds.
     */
    private val _taskState = MutableStateFlow<FlowResult?>(null)
    val taskFlow: StateFlow<FlowResult?> = _taskState

    private val _settlementCurrenciesState = MutableStateFlow<ArrayList<OrderSettlementCurrencyEntity>?>(null)
    val settlementCurrenciesFlow: StateFlow<ArrayList<OrderSettlementCurrencyEntity>?> = _settlementCurrenciesState

    private val _bankState = MutableStateFlow<OrderBankEntity?>(null)
    val bankFlow: StateFlow<OrderBankEntity?> = _bankState

    private val _createBankAccountMessageState = MutableStateFlow<String?>(null)
    val createBankAccountMessageFlow: StateFlow<String?> = _createBankAccountMessageState

    private val _uploadResultState = MutableStateFlow<UploadResultVo?>(null)
    val uploadResultFlow: StateFlow<UploadResultVo?> = _uploadResultState

    private val _switchDomainState = MutableStateFlow<FlowResult?>(null)
    val switchDomainFlow: StateFlow<FlowResult?> = _switchDomainState

    private val _encryptedInfoVerificationState = MutableStateFlow<FlowResult?>(null)
    /**
     * This flow carries the encrypted-info verification status, tagged with the position passed
     * to loadEncryptedInfoVerification.
     */
    val encryptedInfoVerificationFlow: StateFlow<FlowResult?> = _encryptedInfoVerificationState

    /**
     * Clears bankFlow first, so it holds null until the collectResult block stores the queried
     * bank from news.data.
     */
    fun loadBank() {
        _bankState.value = null
        viewModelScope.launch {
            val result = flowResult { orderApiService.queryBank() }
            result.flowRequestWith { }.collectResult {
                _bankState.value = it.news.data
            }
        }
    }

    /**
     * On success it shows the submit toast and then reloads the task with the request's
     * processInstanceId, or an empty string if that is null, so taskFlow shows the state after
     * completion.
     */
    fun completeTask(params: OrderTaskCompleteReqEntity) {
        viewModelScope.launch {
            val result =
                flowResult(true) { orderApiService.completeTask(params) }
            result.flowRequestWith { }.collectResult {
                ToastUtils.showShort(getStringById(R.string.common_submit_success))
                loadTaskForCurrentRole(params.processInstanceId.orEmpty())
            }
        }
    }

    /**
     * fileName, fileSize and filePath go straight to asyncUploadFile. uploadResultFlow stays null
     * until onSuccess stores the result. onFailure only shows a toast, so after a failed upload
     * the flow remains null.
     */
    fun uploadFile(
        fileName: String,
        fileSize: String,
        filePath: String,
        log: Boolean,
    ) {
        _uploadResultState.value = null
        viewModelScope.launch {
            asyncUploadFile(true, false, fileName, fileSize, filePath, object : UploadListener {
                override fun onProgress(
                    currentSize: Long,
                    totalSize: Long
                ) {
                }

                override fun onSuccess(result: UploadResultVo) {
                    _uploadResultState.value = result
                }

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

    /**
     * Resetting to null clears the message left by an earlier call before the new request starts.
     * On success the flow receives the response's news.data string.
     */
    fun createBankAccount(data: OrderCreateBankAccountReqEntity) {
        _createBankAccountMessageState.value = null
        viewModelScope.launch {
            val result =
                flowResult(true) { orderApiService.createBankAccount(data) }
            result.flowRequestWith { }.collectResult {
                _createBankAccountMessageState.value = it.news.data
            }
        }
    }

    /**
     * Both the flowRequestWith callback and collectResult write to taskFlow, so it carries
     * whichever FlowResult either callback receives.
     */
    fun loadTask(processInstanceId: String, userId: String, role: String) {
        _taskState.value = null
        viewModelScope.launch {
            val result =
                flowResult(true) { orderApiService.getCurrentTask(processInstanceId, userId, role) }
            result.flowRequestWith {
                _taskState.value = it
            }.collectResult {
                _taskState.value = it
            }
        }
    }

    fun loadEncryptedInfoVerification(position: Int) {
        _encryptedInfoVerificationState.value = null
        viewModelScope.launch {
            val result =
                flowResult(true) { ServiceLocator.getCommonService().queryEncryptedInfoVerificationStatus() }
            result.flowRequestWith(true) { }.collectResult {
                // extra is set before the value is assigned, so the result is never published
                // without its position.
                it.extra = position
                _encryptedInfoVerificationState.value = it
            }
        }
    }

    /**
     * Follows the same reset-then-fill pattern: settlementCurrenciesFlow is null until
     * collectResult stores the response's news.data list.
     */
    fun loadSettlementCurrencies() {
        _settlementCurrenciesState.value = null
        viewModelScope.launch {
            val result =
                flowResult(true) { orderApiService.getSettlementCurrencies() }
            result.flowRequestWith { }.collectResult {
                _settlementCurrenciesState.value = it.news.data
            }
        }
    }

    fun checkSwitchDomain() {
        _switchDomainState.value = null
        viewModelScope.launch {
            val result =
                flowResult { orderApiService.checkIfSwitchDomain() }
            // Both the error and the success result go to switchDomainFlow.
            result.flowRequest {
                _switchDomainState.value = it
            }.collectResult {
                _switchDomainState.value = it
            }
        }
    }

    /**
     * userName is sent as the user id. userRole is checked before agencyType, so a Ship Owner gets
     * 2 whatever the agency type. For example, a user whose userRole is Ship Agent gets 1 if
     * agencyType is Ship Agent Inside, and 3 for any other agencyType.
     */
    fun loadTaskForCurrentRole(processInstanceId: String) {
        val userId = LoginServiceHelper.instance.userName
        val userRole = LoginServiceHelper.instance.userRole
        val userEmail = LoginServiceHelper.instance.agencyType
        // Role code sent with the task query: 2 for ship owners, 1 for inside ship agents, 3 otherwise
        loadTask(
            processInstanceId,
            userId,
            if (userRole == "Ship Owner") "2" else if (userEmail == "Ship Agent Inside") "1" else "3"
        )
    }
}
