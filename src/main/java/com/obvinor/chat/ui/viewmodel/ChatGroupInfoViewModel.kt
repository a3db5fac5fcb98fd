package com.obvinor.chat.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.chat.api.ApiServices
import app.chat.media.ChatGroupManager
import result.FlowResult
import request.collectResult
import request.flowRequest
import request.flowResult
import com.obvinor.chat.entity.ChatChooseMemberEntity
import com.obvinor.chat.entity.ChatCompanyMemberReqEntity
import com.obvinor.chat.entity.ChatGroupIdReqEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.lib_common.data.BaseResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChatGroupInfoViewModel : ViewModel() {

    private val _groupInfoState = MutableStateFlow<ChatGroupInfoEntity?>(null)
    val groupInfoState: StateFlow<ChatGroupInfoEntity?> = _groupInfoState

    private val _chooseMembersState = MutableStateFlow<ArrayList<ChatChooseMemberEntity>?>(null)
    val chooseMembersState: StateFlow<ArrayList<ChatChooseMemberEntity>?> = _chooseMembersState

    /**
     * Inner so it can write the outer state.
     */
    inner class LoadGroupInfo(private val groupId: Long) {
        suspend operator fun invoke(scope: CoroutineScope) {
            flowResult {
                ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId))
            }.flowRequest {
                var errorMsg = ""
                when (it) {
                    is FlowResult.NetError -> {
                        LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${it.message}")
                        errorMsg = it.message
                    }
                    is FlowResult.Failure -> {
                        LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${it.exception.message}")
                        errorMsg = it.exception.message ?: ""
                    }
                    is FlowResult.Error -> {
                        LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${it.exception.message}")
                        errorMsg = it.exception.message ?: ""
                    }
                    else -> {}
                }
                // An exception with a null message gives an empty string, which shows no toast.
                if (errorMsg.isNotEmpty()) ToastUtils.w(errorMsg)
            }.collectResult { success ->
                success.news.data?.let {
                    // The cache is filled before the state changes, keyed by the group id as a
                    // string.
                    ChatGroupManager.setGroupInfo(groupId.toString(), it)//设置进缓存中
                    // StateFlow ignores an assignment equal to its current value, so clearing it
                    // first makes re-fetched identical data still count as a change. A slow
                    // collector may see only the final value.
                    _groupInfoState.value = null        // 先置空，让值有变化
                    _groupInfoState.value = it
                }
            }
        }
    }

    class FetchGroupMembers(private val groupId: Long) {
        suspend operator fun invoke(): BaseResult<ArrayList<ChatChooseMemberEntity>> {
            return ApiServices.chatApi.queryCompanyInviteUsers(ChatCompanyMemberReqEntity(groupId.toString()))
        }
    }

    class CompanyMembersErrorToast {
        suspend operator fun invoke(result: FlowResult) {
            when (result) {
                is FlowResult.NetError -> {
                    LogUtils.i("获取公司成员失败   ${result.message}")
                    ToastUtils.w(result.message)
                }

                is FlowResult.Failure -> {
                    LogUtils.i("获取公司成员失败   ${result.exception.message}")
                    ToastUtils.w(result.exception.message)
                }

                is FlowResult.Error -> {
                    LogUtils.i("获取公司成员失败   ${result.exception.message}")
                    ToastUtils.w(result.exception.message)
                }

                else -> {}
            }
        }
    }

    inner class ApplyGroupMembers {
        suspend operator fun invoke(success: FlowResult.Success<ArrayList<ChatChooseMemberEntity>>) {
            success.news.data?.let {
                // Clearing first makes an identical member list still count as a change. StateFlow
                // would otherwise drop an equal assignment.
                _chooseMembersState.value = null       // 先置空，让值有变化
                _chooseMembersState.value = it
            }
        }
    }

    /**
     * Unlike LoadGroupInfo, this returns the raw result without caching or updating state.
     */
    class FetchGroupDetail(private val groupId: Long) {
        suspend operator fun invoke(): BaseResult<ChatGroupInfoEntity> {
            return ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId))
        }
    }

    class GroupDetailErrorToast {
        suspend operator fun invoke(result: FlowResult) {
            var errorMsg = ""
            when (result) {
                is FlowResult.NetError -> {
                    errorMsg = result.message
                }

                is FlowResult.Failure -> {
                    errorMsg = result.exception.message ?: ""
                }

                is FlowResult.Error -> {
                    errorMsg = result.exception.message ?: ""
                }

                else -> {}
            }
            // An empty message, including a null exception message, shows no toast.
            if (errorMsg.isNotEmpty()) ToastUtils.w(errorMsg)
        }
    }
}
