package com.draravo.principal.viewmodel

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvinor.chat.db.group.ChatGroupInfo
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.AppVersionRequest
import com.obvinor.lib_common.data.ChatGroupCompanyInfoVo
import com.obvinor.lib_common.data.OrderCheckShareOrder
import com.obvinor.lib_common.data.QualificationResultVo
import com.obvinor.lib_common.data.UserPermissionResponse
import com.obvinor.lib_common.dialog.CommonDialog
import com.draravo.principal.R
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import app.chat.state.Result
import kotlinx.coroutines.Dispatchers

class MainViewModel : BaseViewModel() {

    /**
     * In every state and LiveData here, null means no result yet, either never requested or reset
     * for a new request.
     */
    private val agentCheckState = MutableStateFlow<Result?>(null)
    val agentCheck: StateFlow<Result?> = agentCheckState

    private val appVersionState = MutableStateFlow<Result?>(null)
    val appVersion: StateFlow<Result?> = appVersionState

    val groupInfoLiveData = MutableLiveData<Result?>(null)
    val chatGroupLiveData = MutableLiveData<Result?>(null)

    private val permissionState = MutableStateFlow<UserPermissionResponse?>(null)
    val permission: StateFlow<UserPermissionResponse?> = permissionState

    private val sessionState = MutableStateFlow<Result?>(null)
    val session: StateFlow<Result?> = sessionState

    private var accountJob: Job? = null

    private val shareOrderState = MutableStateFlow<OrderCheckShareOrder?>(null)
    val shareOrder: StateFlow<OrderCheckShareOrder?> = shareOrderState

    val companyInfoLiveData = MutableLiveData<Result?>(null)

    init {
        // Permissions are requested as soon as the view model is created, before any screen asks
        // for them.
        loadPermissions()
    }

    fun fetchChatGroup(groupId: String, bundle: Bundle?) {
        // Clears the last group result before reloading, so observers never act on stale data.
        // postValue is used so the reset works from any thread.
        chatGroupLiveData.postValue(null)
        val userId = LoginServiceHelper.instance.userName
        val appScope = viewModelScope
        appScope.launch(block = GroupInfoLoader(groupId, userId, this, bundle))
    }

    fun openGroupChat(groupId: String, bundle: Bundle?, groupInfo: ChatGroupInfo?) {
        val userId = LoginServiceHelper.instance.userName
        val appScope = viewModelScope
        appScope.launch {
            flowResult(false) {
                CompanyByGroupFetcher(groupId, userId)
            }.flowRequest {
                NoOpSuspendAction()
            }.collectResult {
                GroupCompanyResultHandler(bundle, this@MainViewModel, groupInfo, groupId, userId)
            }
        }
    }

    // Only outside ship agents go through the qualification check
    fun checkShipAgent(showDialog: Boolean = false) {
        if (LoginServiceHelper.instance.getUserEmail() != "Ship Agent Outside") {
            // When a dialog was requested, the state is left untouched and nothing is shown.
            // Otherwise an Error with an empty Throwable tells observers the check does not apply.
            if (!showDialog) agentCheckState.value = Result.Error(Throwable())
            return
        }
        // Clearing to null first makes the next result a change. StateFlow drops a value equal to
        // the current one, so a repeat of the same result would otherwise never reach collectors.
        agentCheckState.value = null
        viewModelScope.launch {
            flowResult(false) {
                QualificationFetcher()
            }.flowRequest {
                EmitIfNoDialog(showDialog, this@MainViewModel)
            }.collectResult {
                QualificationResultHandler(showDialog, this@MainViewModel)
            }
        }
    }

    fun loadAccount(userAccountId: String) {
        // Both states are cleared together so the previous account's permission and session are
        // not observed while the new account loads.
        permissionState.value = null
        sessionState.value = null
        // A newer request replaces the one still running
        accountJob?.cancel()
        // The job is kept so that the next call can cancel it. Without this, an older, slower
        // response could overwrite the newer one.
        accountJob = viewModelScope.launch {
            flowResult {
                UserPermissionFetcher(userAccountId)
            }.flowRequest {
                ErrorStateHandler(this@MainViewModel)
            }.collectResult {
                UserPermissionUpdater(this@MainViewModel)
            }
        }
    }

    fun loadById(id: Int) {
        viewModelScope.launch {
            flowResult(false) {
                QualificationReadFetcher(id)
            }.flowRequest {
                NoOpFlowCollector()
            }.collectResult {
                NoOpResultCollector()
            }
        }
    }

    fun loadPermissions() {
        viewModelScope.launch {
            flowResult(false) {
                PermissionsFetcher()
            }.flowRequest {
                NoOpFlowCollectorB()
            }.collectResult {
                NoOpResultCollectorB()
            }
        }
    }

    fun refreshGroup(groupInfo: ChatGroupInfo?, forceRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO, block = ChatGroupSaver(forceRefresh, groupInfo))
    }

    fun loadSegment(segmentId: String) {
        shareOrderState.value = null
        viewModelScope.launch {
            flowResult {
                LoadShareOrderBySegment(segmentId)
            }.flowRequest {
                NoOpShareOrderCollector()
            }.collectResult {
                ShareOrderResultCollector(this@MainViewModel)
            }
        }
    }

    fun checkAppVersion(showInfoToast: Boolean = false) {
        // Every version check is sent with the fixed app identifier "DraraVo".
        val request = AppVersionRequest("DraraVo")
        appVersionState.value = null
        viewModelScope.launch {
            val inner = flowResult(false) {
                CheckAppVersion(request)
            }
            (if (showInfoToast) {
                inner.flowRequestWith { EmitResultToFlow(this@MainViewModel) }
            } else {
                inner.flowRequest { EmitResultToFlowCopy(this@MainViewModel) }
            }).collectResult {
                EmitVersionCheckResult(showInfoToast, this@MainViewModel)
            }
        }
    }

    fun loadGroupInfo(groupId: String, bundle: Bundle?) {
        groupInfoLiveData.postValue(null)
        viewModelScope.launch {
            flowResult(false) {
                FetchChatGroupInfo(groupId)
            }.flowRequest {
                NoOpGroupInfoCollector()
            }.collectResult {
                PostGroupInfoResult(bundle, this@MainViewModel)
            }
        }
    }

    fun saveCompanyInfo(groupId: String, result: ChatGroupCompanyInfoVo) {
        // Cleared before the group lookup. The given company info is applied only when that
        // lookup's result is collected.
        companyInfoLiveData.postValue(null)
        viewModelScope.launch {
            flowResult(false) {
                FetchChatGroupById(groupId)
            }.flowRequest {
                EmptyGroupInfoCollector()
            }.collectResult {
                CompanyInfoShipSender(result, this@MainViewModel)
            }
        }
    }

    /**
     * Maps the audit code to a dialog: 0 waiting for audit, 1 failed, 2 passed, 3 waiting for
     * update with a retry button. Any other code returns null, so callers must handle the case
     * where no dialog is shown.
     */
    fun buildQualificationDialog(result: QualificationResultVo): CommonDialog? = when (result.audit) {
        0 -> {
            CommonDialog.Builder().withTitleStyle(
                R.string.string_wait_for_audit_title.getStringById(),
                R.color.black
            ).withMessage(
                R.string.string_wait_for_audit_tip.getStringById(),
                Gravity.START,
                R.color.text_color
            )
                .withCancelButton(R.string.string_wait_for_audit_cancel.getStringById(), R.color.text_color) {}
                .withConfirmAction(R.string.string_see_details.getStringById()) {

                }.build()
        }

        1 -> {
            CommonDialog.Builder().withTitleStyle(
                R.string.string_audit_failed_title.getStringById(),
                R.color.black
            ).withMessage(
                R.string.string_audit_failed_tip.getStringById(),
                Gravity.START,
                R.color.text_color
            ).withConfirmAction(R.string.confirm.getStringById()) {

            }.build()
        }

        // The success dialog appears only while the result is still unread. Once read is true this
        // returns null.
        2 -> if (!result.read) {
            CommonDialog.Builder().withTitleStyle(
                R.string.string_audit_success_title.getStringById(),
                R.color.black
            ).withMessage(
                R.string.string_audit_success_tip.getStringById(),
                Gravity.START,
                R.color.text_color
            ).withConfirmAction(R.string.confirm.getStringById()) {

            }.build()
        } else null

        3 -> {
            CommonDialog.Builder().withTitleStyle(
                R.string.string_wait_for_update_title.getStringById(),
                R.color.black
            ).withMessage(
                R.string.string_wait_for_update_tip.getStringById(),
                Gravity.START,
                R.color.text_color
            ).withCancelButton(R.string.cancel.getStringById(), R.color.text_color) {

            }.withConfirmAction(R.string.try_again.getStringById()) {

            }.build()
        }

        else -> null
    }
}
