package com.obvinor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.me.data.IdsVo
import com.obvinor.me.data.MeOperateInviteReqEntity
import com.obvinor.me.data.MeQueryInviteInfoByKeyEntity
import com.obvinor.me.data.MeQueryInviteInfoByKeyReqEntity
import com.obvinor.me.data.SystemMsgItemVo
import com.obvinor.me.data.WorkingMessageRequest
import com.obvinor.me.ui.fragment.MessageType
import common.collectResult
import common.flowCatchBloc
import common.flowResult
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.api.ServiceLocator

/**
 * Each call runs in viewModelScope, so any request still in flight is cancelled when this
 * ViewModel is cleared.
 */
class SystemMessageItemViewModel : ViewModel() {

    /**
     * 加载系统消息
     */
    private fun loadMessagesCoroutine(
        current: Int,
        size: Int,
        type: MessageType
    ) = viewModelScope.launch {
        val requestBean = WorkingMessageRequest(
            current,
            false,
            size = size
        )
        flowResult<Any>(false) {
            sendWorkingMessage(type, requestBean)
        }.flowCatchBloc {
            emitState()
        }.collectResult {
            emitTypedResponse(current, type)
        }
    }

    /**
     * 标记消息已读或删除消息
     */
    private fun deleteMessageCall(type: MessageType, id: String) = viewModelScope.launch {
        flowResult<Any> {
            val idsVo = IdsVo(arrayOf(id))
            // Warning messages are deleted outright, and every other type is only marked read.
            // Both calls send just the one id.
            if (type == MessageType.MSG_TYPE_WARNING) {
                ApiClient.accountService.deleteMessages(idsVo)
            } else {
                ApiClient.accountService.markMessagesRead(idsVo)
            }
        }.flowCatchBloc {}
            .collectResult {
                // Posted only from the result collector, so listeners are told to refresh read
                // state after a handled response.
                EventBus.getDefault().post(MessageEvent("READ_APP_MESSAGE"))
            }
    }

    /**
     * 更新邀请状态
     */
    private fun updateInviteStatusCall(
        beAccountId: String,
        shareId: Int,
        status: Int
    ) = viewModelScope.launch {
        flowResult<Boolean> {
            val meOperateInviteReqEntity =
                MeOperateInviteReqEntity(beAccountId =beAccountId, shareId = shareId, status = status)
            ApiClient.accountService.operateInvite(meOperateInviteReqEntity)
        }.flowCatchBloc {
        }.collectResult {
            // Publishes the nested response data to observers of getShareStatusTrigger.
            getShareStatusTrigger.value = it.news.data
        }
    }

    /**
     * 查询账号审核状态
     */
    private fun accountAuditFetchCall(
        bean: SystemMsgItemVo,
        position: Int
    ) = viewModelScope.launch {
        flowResult<AccountAuditVo> {
            ServiceLocator.commonService.queryAccountAudit()
        }.flowCatchBloc { }
            .collectResult {
                // Attaches the message and its list position to the audit result, so whoever
                // collects getRemoveItemTrigger knows which row to remove.
                it.extra = bean to position
                getRemoveItemTrigger.emit(it)
            }
    }

    /**
     * 根据分享 key 查询邀请信息
     */
    private fun queryInviteInfoCall(shareKey: String) = viewModelScope.launch {
        flowResult<MeQueryInviteInfoByKeyEntity> {
            val meQueryInviteInfoByKeyReqEntity = MeQueryInviteInfoByKeyReqEntity(shareKey)
            ApiClient.accountService.queryInviteInfoByKey(meQueryInviteInfoByKeyReqEntity)
        }.flowCatchBloc { }
            .collectResult { }
    }
}
