/*
 * Backs staff management screens: auditing a staff member, paging staff lists, sending invites,
 * and loading departments and posts. Each method launches a coroutine in viewModelScope, wraps one
 * ApiClient.accountApi call with flowResult, adds a block through flowRequestWith and handles the
 * payload in collectResult. Results leave through the LiveData fields, the loading StateFlow or an
 * EventBus message. The phone code, area code and keyword fields are only declared here and hold
 * nothing until callers set them.
 */
package com.obvinor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PageVo
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.me.R
import com.obvinor.me.data.DepartmentVo
import com.obvinor.me.data.PostVo
import com.obvinor.me.data.StaffAuditRequest
import com.obvinor.me.data.StaffInviteVo
import com.obvinor.me.data.StaffListRequest

import com.obvinor.me.api.ApiClient
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class StaffViewModel : BaseViewModel() {

    /**
     * Shared by every staff list type, so observers must read extra (the list type) before
     * applying a value.
     */
    val result = MutableLiveData<FlowResult>()
    val departments = MutableLiveData<ArrayList<DepartmentVo>>()
    val posts = MutableLiveData<ArrayList<PostVo>?>()
    val phoneCodes = MutableLiveData<ArrayList<PhoneCodeVo>?>(null)
    val areaCode = MutableLiveData<PhoneCodeVo?>(null)

    val selectedAreaCode = MutableLiveData<PhoneCodeVo?>(null)
    val keyword = MutableLiveData<String>()

    /**
     * Null until an invite completes. As a StateFlow, it does not re-emit when a later invite
     * returns the same value as the last one.
     */
    private val _loading = MutableStateFlow<Boolean?>(null)
    val loading: StateFlow<Boolean?> = _loading

    /**
     * Nothing is posted to LiveData. Success is announced only as a STAFF_AUDIT_SUCCESS EventBus
     * message, so listeners must be registered with EventBus to react.
     */
    fun auditStaff(
        type: Int,
        userId: String,
        businessEmails: Array<String>?,
        auditMsg: String? = null,
        groupIds: List<String>? = null,
        roleIds: List<String>? = null,
    ) {
        viewModelScope.launch {
            this@StaffViewModel.flowResult(true) {
                ApiClient.accountApi.staffAudit(
                    StaffAuditRequest(
                        type,
                        userId,
                        businessEmails,
                        auditMsg,
                        groupIds = groupIds,
                        roleIds = roleIds
                    )
                )
            }.flowRequestWith {
            }.collectResult {
                EventBus.getDefault().post(MessageEvent("STAFF_AUDIT_SUCCESS"))
            }
        }
    }

    /**
     * Pages are requested 15 items at a time. Both the flowRequestWith block and the success block
     * post to result, so failures reach observers too.
     */
    fun loadStaffList(
        type: Int,
        current: Int
    ) {
        viewModelScope.launch {
            this@StaffViewModel.flowResult(false) {
                val request = StaffListRequest(
                    type,
                    PageVo(
                        current,
                        size = 15
                    )
                )
                ApiClient.accountApi.staffList(request)
            }.flowRequestWith {
                // Tag failures with the list type so observers know which list they belong to
                when (it) {
                    is FlowResult.NetError -> it.extra = type
                    is FlowResult.Failure -> it.extra = type
                    is FlowResult.Error -> it.extra = type
                    else -> {}
                }
                result.postValue(it)
            }.collectResult {
                // Only page 1 counts as new data, e.g. current 1 gives true (replace the list) and
                // current 3 gives false (append).
                it.isNewData = current == 1
                it.extra = type
                result.postValue(it)
            }
        }
    }

    fun inviteStaff(bean: StaffInviteVo) {
        viewModelScope.launch {
            this@StaffViewModel.flowResult(false) {
                ApiClient.accountApi.staffInvite(bean)
            }.flowRequestWith {
            }.collectResult {
                // The invite's returned data is written straight into the loading flow.
                _loading.value = it.news.data
            }
        }
    }

    fun loadDepartments() {
        viewModelScope.launch {
            this@StaffViewModel.flowResult(true) {
                ApiClient.accountApi.departmentList()
            }.flowRequestWith {
            }.collectResult {
                // The list is posted even when it is empty, so observers still get an update
                // before the toast appears.
                departments.postValue(it.news.data)
                if (CollectionUtils.isEmpty(it.news.data)) {
                    ToastUtils.showShort(getStringById(R.string.me_staff_department_empty))
                }
            }
        }
    }

    fun loadPosts() {
        viewModelScope.launch {
            val flow = this@StaffViewModel.flowResult(true) {
                ApiClient.accountApi.postList()
            }.flowRequestWith {
            }
            flow.collectResult {
                // Super admin posts are not offered for selection
                val filtered = it.news.data?.filterTo(ArrayList()) { post -> !post.superAdmin }
                posts.postValue(filtered)
                // Also true when the response data is null, because the filtered list is then
                // null.
                if (CollectionUtils.isEmpty(filtered)) {
                    ToastUtils.showShort(getStringById(R.string.me_staff_post_empty))
                }
            }
        }
    }
}
