/*
 * MainViewModel keeps the request state for the main screen and runs each request as a coroutine
 * in viewModelScope. Most methods first reset their target state to null, then run a three-stage
 * chain: flowResult produces the request, flowRequest handles the middle stage, and collectResult
 * takes the result. Each stage is passed to a helper object that usually receives this view model.
 * Results are exposed read-only through StateFlow properties backed by internal MutableStateFlow
 * fields, or through MutableLiveData fields. Only loadAccount keeps its Job, so it is the only
 * request that cancels an earlier run of itself.
 */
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
import app.chat.state.FlowResult
import kotlinx.coroutines.Dispatchers

class MainViewModel : BaseViewModel() {

    /**
     * The mutable flows are internal, so code in the same module can set them. The public
     * StateFlow views can only be read; null means reset or no result yet.
     */
    internal val agentCheckState = MutableStateFlow<FlowResult?>(null)
    val agentCheck: StateFlow<FlowResult?> = agentCheckState

    internal val appVersionState = MutableStateFlow<FlowResult?>(null)
    val appVersion: StateFlow<FlowResult?> = appVersionState

    /**
     * These LiveData fields are reset with postValue rather than setValue, so the reset can be
     * issued from any thread.
     */
    val groupInfoLiveData = MutableLiveData<FlowResult?>(null)
    val chatGroupLiveData = MutableLiveData<FlowResult?>(null)

    internal val permissionState = MutableStateFlow<UserPermissionResponse?>(null)
    val permission: StateFlow<UserPermissionResponse?> = permissionState

    internal val sessionState = MutableStateFlow<FlowResult?>(null)
    val session: StateFlow<FlowResult?> = sessionState

    /**
     * Holds the coroutine from the latest loadAccount call only, so that a later call can cancel
     * it.
     */
    private var accountJob: Job? = null

    internal val shareOrderState = MutableStateFlow<OrderCheckShareOrder?>(null)
    val shareOrder: StateFlow<OrderCheckShareOrder?> = shareOrderState

    val companyInfoLiveData = MutableLiveData<FlowResult?>(null)

    init {
        // The app language is sent as soon as the view model is created, before any screen asks
        // for anything.
        updateAppLanguage()
    }

    /**
     * The user name is read from LoginServiceHelper at call time, before the coroutine starts. It
     * is not read inside the launched block.
     */
    fun fetchChatGroup(groupId: String, bundle: Bundle?) {
        chatGroupLiveData.postValue(null)
        val userId = LoginServiceHelper.instance.userName
        viewModelScope.launch { GroupInfoLoader(groupId, userId, this@MainViewModel, bundle).load() }
    }

    /**
     * Unlike fetchChatGroup, this does not reset any state before launching, so observers keep
     * their previous value until the handler acts.
     */
    fun openGroupChat(groupId: String, bundle: Bundle?, groupInfo: ChatGroupInfo?) {
        val userId = LoginServiceHelper.instance.userName
        viewModelScope.launch {
            flowResult(false) {
                CompanyByGroupFetcher(groupId, userId).fetch()
            }.flowRequest {
                NoOpSuspendAction(it)
            }.collectResult {
                GroupCompanyResultHandler(bundle, this@MainViewModel, groupInfo, groupId, userId).handle(it)
            }
        }
    }

    // Only outside ship agents go through the qualification check
    fun checkShipAgent(showDialog: Boolean = false) {
        // The agency type must match this string exactly, so any other value skips the request.
        // For example, "Ship Agent Inside" fails the test: with showDialog false the state becomes
        // an Error, and with showDialog true the state is left untouched and nothing is sent.
        if (LoginServiceHelper.instance.agencyType != "Ship Agent Outside") {
            if (!showDialog) agentCheckState.value = FlowResult.Error(Throwable())
            return
        }
        // The state is cleared only on the path that actually sends the request.
        agentCheckState.value = null
        viewModelScope.launch {
            flowResult(false) {
                QualificationFetcher().fetch()
            }.flowRequest {
                // showDialog is passed to both the middle stage and the final handler, so one flag
                // controls both.
                emitIfNoDialog(showDialog, this@MainViewModel, it)
            }.collectResult {
                qualificationResultHandler(showDialog, this@MainViewModel, it)
            }
        }
    }

    fun loadAccount(userAccountId: String) {
        // Both flows are cleared before launching so neither keeps showing data from a previous
        // account while the new one loads.
        permissionState.value = null
        sessionState.value = null
        // A newer request replaces the one still running
        accountJob?.cancel()
        accountJob = viewModelScope.launch {
            // Here flowResult is called without the false argument that most other methods pass;
            // loadSegment does the same.
            flowResult {
                userPermissionFetcher(userAccountId)
            }.flowRequest {
                errorStateHandler(it, this@MainViewModel)
            }.collectResult {
                userPermissionUpdater(this@MainViewModel, it)
            }
        }
    }

    /**
     * Both later stages are no-ops and no state is reset, so this request changes nothing in this
     * class.
     */
    fun markQualificationRead(id: Int) {
        viewModelScope.launch {
            flowResult(false) {
                qualificationReadFetcher(id)
            }.flowRequest {
                noOpFlowCollector(it)
            }.collectResult {
                noOpResultCollector(it)
            }
        }
    }

    /**
     * Shares the no-op pattern of markQualificationRead; it also runs from init.
     */
    fun updateAppLanguage() {
        viewModelScope.launch {
            flowResult(false) {
                appLanguageUpdater()
            }.flowRequest {
                noOpFlowCollector(it)
            }.collectResult {
                noOpResultCollector(it)
            }
        }
    }

    fun saveGroupInfo(groupInfo: ChatGroupInfo, isInsert: Boolean) {
        // Runs on Dispatchers.IO, not the main dispatcher. isInsert is passed straight to
        // chatGroupSaver, and no state is reset or reported here.
        viewModelScope.launch(Dispatchers.IO) { chatGroupSaver(isInsert, groupInfo) }
    }

    fun loadSegment(segmentId: String) {
        // Cleared so shareOrder observers see null until the collector acts on the new segment.
        shareOrderState.value = null
        viewModelScope.launch {
            flowResult {
                LoadShareOrderBySegment(segmentId)()
            }.flowRequest {
                NoOpSuspendAction(it)
            }.collectResult {
                ShareOrderResultCollector(this@MainViewModel)(it)
            }
        }
    }

    fun checkAppVersion(showInfoToast: Boolean = false) {
        // Every version check is sent with the fixed app identifier "DraraVo".
        val request = AppVersionRequest("DraraVo")
        appVersionState.value = null
        viewModelScope.launch {
            // The producing stage is built once; only the middle stage depends on showInfoToast.
            val inner = flowResult(false) {
                CheckAppVersion(request)()
            }
            (if (showInfoToast) {
                // When showInfoToast is true, flowRequestWith is used instead of flowRequest, with
                // the same EmitResultToFlow action. The flag is also passed to the final
                // collector.
                inner.flowRequestWith { EmitResultToFlow(this@MainViewModel)(it) }
            } else {
                inner.flowRequest { EmitResultToFlow(this@MainViewModel)(it) }
            }).collectResult {
                EmitVersionCheckResult(showInfoToast, this@MainViewModel)(it)
            }
        }
    }

    fun loadGroupInfo(groupId: String, bundle: Bundle?) {
        // loadGroupInfo and saveCompanyInfo both fetch with FetchChatGroupInfo(groupId) but send
        // results to different LiveData and collectors.
        groupInfoLiveData.postValue(null)
        viewModelScope.launch {
            flowResult(false) {
                FetchChatGroupInfo(groupId)()
            }.flowRequest {
                NoOpSuspendAction(it)
            }.collectResult {
                PostGroupInfoResult(bundle, this@MainViewModel)(it)
            }
        }
    }

    fun saveCompanyInfo(groupId: String, result: ChatGroupCompanyInfoVo) {
        // The given ChatGroupCompanyInfoVo goes only to the final collector, not to the fetch.
        companyInfoLiveData.postValue(null)
        viewModelScope.launch {
            flowResult(false) {
                FetchChatGroupInfo(groupId)()
            }.flowRequest {
                NoOpSuspendAction(it)
            }.collectResult {
                CompanyInfoShipSender(result, this@MainViewModel).invoke(it)
            }
        }
    }

    /**
     * Maps the audit code to a dialog, or to null for no dialog, which callers must handle. Code 0
     * gives cancel and see-details buttons, 1 gives only confirm, and 3 gives cancel and
     * try-again; any other code gives null.
     */
    fun buildQualificationDialog(result: QualificationResultVo): CommonDialog? = when (result.audit) {
        0 -> {
            CommonDialog.Builder().withTitle(
                getStringById(R.string.string_wait_for_audit_title),
                R.color.black
            ).withMessage(
                getStringById(R.string.string_wait_for_audit_tip),
                Gravity.START,
                R.color.text_color
            )
                .withCancel(getStringById(R.string.string_wait_for_audit_cancel), R.color.text_color) {}
                .withConfirmAction(getStringById(R.string.string_see_details)) {

                }.build()
        }

        1 -> {
            CommonDialog.Builder().withTitle(
                getStringById(R.string.string_audit_failed_title),
                R.color.black
            ).withMessage(
                getStringById(R.string.string_audit_failed_tip),
                Gravity.START,
                R.color.text_color
            ).withConfirmAction(getStringById(R.string.confirm)) {

            }.build()
        }

        // Code 2 shows a dialog only while the result is unread. For example, audit 2 with read
        // true returns null, and with read false it builds the success dialog.
        2 -> if (!result.read) {
            CommonDialog.Builder().withTitle(
                getStringById(R.string.string_audit_success_title),
                R.color.black
            ).withMessage(
                getStringById(R.string.string_audit_success_tip),
                Gravity.START,
                R.color.text_color
            ).withConfirmAction(getStringById(R.string.confirm)) {

            }.build()
        } else null

        // Code 3 is the only case whose confirm button uses the try_again text.
        3 -> {
            CommonDialog.Builder().withTitle(
                getStringById(R.string.string_wait_for_update_title),
                R.color.black
            ).withMessage(
                getStringById(R.string.string_wait_for_update_tip),
                Gravity.START,
                R.color.text_color
            ).withCancel(getStringById(R.string.cancel), R.color.text_color) {

            }.withConfirmAction(getStringById(R.string.try_again)) {

            }.build()
        }

        else -> null
    }
}
