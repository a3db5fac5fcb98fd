package com.obvinor.chat.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.api.ApiServices
import state.Result
import common.collectResult
import common.flowRequest
import common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.obvinor.chat.entity.ChatCreateMultipartyGroupReqEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatMultipartyGroupCompanyUserEntity
import com.obvinor.chat.entity.ChatMultipartyGroupCompanyUserReqEntity
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils

class ChatCreateGroupViewModel : BaseViewModel() {

    private val mutableGroupInfo = MutableStateFlow<ChatGroupInfoEntity?>(null)

    /**
     * Read-only view of mutableGroupInfo; it stays null until a create call succeeds.
     */
    val groupInfo: StateFlow<ChatGroupInfoEntity?> = mutableGroupInfo

    private val mutableCompanyUsers = MutableStateFlow<ChatMultipartyGroupCompanyUserEntity?>(null)

    val companyUsers: StateFlow<ChatMultipartyGroupCompanyUserEntity?> = mutableCompanyUsers

    fun createGroup(bean: ChatCreateMultipartyGroupReqEntity) {
        viewModelScope.launch {
            flowResult(this@ChatCreateGroupViewModel, true) {
                ApiServices.chatApi.createMultipartyGroup(bean)
            }.flowRequest {
                // Failures, network errors and errors yield their message; any other result, or a
                // null message, becomes an empty string.
                val errorStr = when (it) {
                    is Result.Failure -> it.exception.message
                    is Result.NetError -> it.message
                    is Result.Error -> it.exception.message
                    else -> null
                } ?: ""
                // Empty messages are not shown, so successes and failures without a message raise
                // no toast.
                if (errorStr.isNotEmpty()) {
                    ToastUtils.w(errorStr)
                }
            }.collectResult {
                // Only a successful result reaches here; its data replaces the previous group
                // info.
                mutableGroupInfo.value = it.result.data
            }
        }
    }


    /**
     * filterGroupUser defaults to false; groupId may be null and is passed through unchanged.
     */
    fun loadCompanyUsers(segmentId: String, groupId: Long?, filterGroupUser: Boolean = false) {
        viewModelScope.launch {
            flowResult(this@ChatCreateGroupViewModel, true) {
                val req = ChatMultipartyGroupCompanyUserReqEntity(segmentId, filterGroupUser, groupId)
                ApiServices.chatApi.queryMultipartyGroupCompanyUsers(req)
            }.flowRequest {
                val errorStr = when (it) {
                    is Result.Failure -> it.exception.message
                    is Result.NetError -> it.message
                    is Result.Error -> it.exception.message
                    else -> null
                } ?: ""
                if (errorStr.isNotEmpty()) {
                    ToastUtils.w(errorStr)
                }
            }.collectResult {
                // Replaces any earlier user list with the latest successful response.
                mutableCompanyUsers.value = it.result.data
            }
        }
    }


}
