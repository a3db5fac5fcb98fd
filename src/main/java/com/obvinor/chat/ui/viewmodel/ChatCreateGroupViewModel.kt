/*
 * Sends group API requests from viewModelScope and publishes their payloads through read-only
 * StateFlows that start as null. Each request is built with flowResult. Its flowRequest stage
 * turns failure, network-error and error results into a short toast. Its collectResult stage
 * stores the response's news.data in the matching mutable flow.
 */
package com.obvinor.chat.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.api.ApiServices
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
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

    /**
     * Stays null until a createGroup request succeeds, so observers of groupInfo should read null
     * as "not loaded yet".
     */
    private val mutableGroupInfo = MutableStateFlow<ChatGroupInfoEntity?>(null)

    val groupInfo: StateFlow<ChatGroupInfoEntity?> = mutableGroupInfo

    private val mutableCompanyUsers = MutableStateFlow<ChatMultipartyGroupCompanyUserEntity?>(null)

    val companyUsers: StateFlow<ChatMultipartyGroupCompanyUserEntity?> = mutableCompanyUsers

    fun createGroup(bean: ChatCreateMultipartyGroupReqEntity) {
        viewModelScope.launch {
            flowResult(true) {
                ApiServices.chatApi.createMultipartyGroup(bean)
            }.flowRequest {
                // Other result kinds, and messages that are null, become an empty string, so no
                // toast is shown for them.
                val errorStr = when (it) {
                    is FlowResult.Failure -> it.exception.message
                    is FlowResult.NetError -> it.message
                    is FlowResult.Error -> it.exception.message
                    else -> null
                } ?: ""
                if (errorStr.isNotEmpty()) {
                    ToastUtils.showShort(errorStr)
                }
            }.collectResult {
                // Overwrites any earlier group. The StateFlow emits only when the new value is not
                // equal to the current one.
                mutableGroupInfo.value = it.news.data
            }
        }
    }


    /**
     * groupId may be null and goes into the request unchanged. filterGroupUser is false unless the
     * caller sets it.
     */
    fun loadCompanyUsers(segmentId: String, groupId: Long?, filterGroupUser: Boolean = false) {
        viewModelScope.launch {
            flowResult(true) {
                // The arguments are passed by position, so their order must match the entity
                // constructor's parameter order.
                val req = ChatMultipartyGroupCompanyUserReqEntity(segmentId, filterGroupUser, groupId)
                ApiServices.chatApi.queryMultipartyGroupCompanyUsers(req)
            }.flowRequest {
                val errorStr = when (it) {
                    is FlowResult.Failure -> it.exception.message
                    is FlowResult.NetError -> it.message
                    is FlowResult.Error -> it.exception.message
                    else -> null
                } ?: ""
                if (errorStr.isNotEmpty()) {
                    ToastUtils.showShort(errorStr)
                }
            }.collectResult {
                mutableCompanyUsers.value = it.news.data
            }
        }
    }


}
