/*
 * Sends message, invite, account-audit, permission and group requests, and publishes each outcome
 * to observers through a private MutableStateFlow that is exposed only as a read-only StateFlow.
 * Almost every public method follows the same order: clear its trigger to null, launch in
 * viewModelScope, build the request with flowResult, pass it through flowRequest or
 * flowRequestWith, then publish the response in collectResult. Several methods hand the response
 * and this ViewModel to top-level helpers. The companion getters return the mutable triggers, so
 * any code holding this ViewModel can write to them.
 */
package com.obvinor.me.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.me.api.ApiClient
import com.obvinor.me.data.IdsVo
import com.obvinor.me.data.MeOperateInviteReqEntity
import com.obvinor.me.data.MeQueryInviteInfoByKeyEntity
import com.obvinor.me.data.MeQueryInviteInfoByKeyReqEntity
import com.obvinor.me.data.MessageInfoRequest
import com.obvinor.me.data.SystemMsgItemVo
import com.obvinor.me.data.WorkingMessageRequest
import com.obvinor.me.ui.fragment.MessageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 信息数据模型类
 *
 * Each call runs in viewModelScope, so any request still in flight is cancelled when this
 * ViewModel is cleared.
 */
class SystemMessageItemViewModel : BaseViewModel() {

    private val pageLoadTrigger = MutableStateFlow<FlowResult?>(null)
    val pageLoadFlow: StateFlow<FlowResult?> = pageLoadTrigger

    private val groupClearTrigger = MutableStateFlow<FlowResult?>(null)
    val groupClearFlow: StateFlow<FlowResult?> = groupClearTrigger

    private val messageListTrigger = MutableStateFlow<FlowResult?>(null)
    val messageListFlow: StateFlow<FlowResult?> = messageListTrigger

    /**
     * Check and share-status outcomes are published as Boolean rather than as a result.
     */
    private val checkResultTrigger = MutableStateFlow<Boolean?>(null)
    val checkResultFlow: StateFlow<Boolean?> = checkResultTrigger

    private val removeItemTrigger = MutableStateFlow<FlowResult?>(null)
    val removeItemFlow: StateFlow<FlowResult?> = removeItemTrigger

    private val shareMessageTrigger = MutableStateFlow<FlowResult?>(null)
    val shareMessageFlow: StateFlow<FlowResult?> = shareMessageTrigger

    /**
     * Written in updateShareStatus from the nested data of the invite response.
     */
    private val shareStatusTrigger = MutableStateFlow<Boolean?>(null)
    val shareStatusFlow: StateFlow<Boolean?> = shareStatusTrigger

    /**
     * 加载系统消息
     */
    fun loadMessageList(type: MessageType, current: Int, size: Int) {
        // Clearing first drops the previous page's result, and because a StateFlow ignores a value
        // equal to its current one, it lets observers see a repeated identical result again.
        pageLoadTrigger.value = null
        viewModelScope.launch {
            // Arguments are positional apart from size; the page number is current.
            val requestBean = WorkingMessageRequest(
                current,
                false,
                size = size
            )
            // Unlike the other requests in this class, this one passes false to flowResult.
            flowResult(false) {
                SendWorkingMessage(type, requestBean)
            }.flowRequest {
                // Each state from flowRequest goes to EmitState together with this ViewModel.
                EmitState(this@SystemMessageItemViewModel, it)
            }.collectResult {
                // current and type are passed along with the response so EmitTypedResponse knows
                // which page and message type it belongs to.
                EmitTypedResponse(current, type, this@SystemMessageItemViewModel, it)
            }
        }
    }

    /**
     * 标记消息已读或删除消息
     */
    fun markAsRead(type: MessageType, id: String) {
        // No trigger is cleared or set here; the only outward signal is the EventBus event posted
        // in collectResult.
        viewModelScope.launch {
            flowResult {
                // Both calls send just the one id.
                val idsVo = IdsVo(arrayOf(id))
                // Warning messages are deleted rather than marked read.
                if (type == MessageType.MSG_TYPE_WARNING) {
                    ApiClient.accountApi.deleteMessages(idsVo)
                } else {
                    ApiClient.accountApi.markMessagesRead(idsVo)
                }
            }.flowRequest {}
                .collectResult {
                    // Other EventBus subscribers are told through this event, not through a
                    // StateFlow.
                    EventBus.getDefault().post(MessageEvent("READ_APP_MESSAGE"))
                }
        }
    }

    /**
     * 更新邀请状态
     */
    fun updateShareStatus(beAccountId: String, shareId: Int, status: Int) {
        shareStatusTrigger.value = null
        viewModelScope.launch {
            flowResult {
                val meOperateInviteReqEntity =
                    MeOperateInviteReqEntity(beAccountId = beAccountId, shareId = shareId, status = status)
                ApiClient.accountApi.operateInvite(meOperateInviteReqEntity)
            }.flowRequestWith {
            }.collectResult {
                // Publishes the nested response data to observers of shareStatusFlow.
                shareStatusTrigger.value = it.news.data
            }
        }
    }

    /**
     * 查询账号审核状态
     */
    fun removeItem(bean: SystemMsgItemVo, position: Int) {
        // Despite the method name, the request only queries account audit status; the item to
        // remove travels with the result.
        removeItemTrigger.value = null
        viewModelScope.launch {
            flowResult<AccountAuditVo>(true) {
                ServiceLocator.getCommonService().queryAccountAudit()
            }.flowRequestWith { }
                .collectResult {
                    // The (bean, position) pair rides on the result so the observer knows which
                    // list item the audit answer concerns.
                    it.extra = bean to position
                    // On a MutableStateFlow, emit has the same effect as assigning value.
                    removeItemTrigger.emit(it)
                }
        }
    }

    /**
     * 根据分享 key 查询邀请信息
     */
    fun shareMessage(shareKey: String, bean: SystemMsgItemVo) {
        shareMessageTrigger.value = null
        viewModelScope.launch {
            flowResult<MeQueryInviteInfoByKeyEntity>(true) {
                val meQueryInviteInfoByKeyReqEntity = MeQueryInviteInfoByKeyReqEntity(shareKey)
                ApiClient.accountApi.queryInviteInfoByKey(meQueryInviteInfoByKeyReqEntity)
            }.flowRequest { shareMessageTrigger.value = it }
                .collectResult { InviteInfoBeanUpdateCoroutine(it, bean, this@SystemMessageItemViewModel) }
        }
    }

    /**
     * 校验是否有权限查看消息对应的内容
     */
    fun checkMessage(checkType: String, value: String) {
        checkResultTrigger.value = null
        viewModelScope.launch {
            flowResult(true) {
                ApiClient.accountApi.checkMessage(checkType, value)
            }.flowRequestWith { }
                .collectResult { UpdateBooleanState(this@SystemMessageItemViewModel, it) }
        }
    }

    /**
     * 查询群组信息
     */
    fun clearGroup(groupId: String) {
        // Despite the name, this fetches group information through FetchGroupInfo and hands the
        // result to EmitGroupInfo.
        groupClearTrigger.value = null
        viewModelScope.launch {
            flowResult(true) {
                FetchGroupInfo(groupId)
            }.flowRequestWith { }
                .collectResult { EmitGroupInfo(this@SystemMessageItemViewModel, it) }
        }
    }

    /**
     * 消息详情
     */
    fun loadMessages(body: MessageInfoRequest) {
        messageListTrigger.value = null
        viewModelScope.launch {
            // The body is passed to FetchMessageInfo unchanged.
            flowResult(true) {
                FetchMessageInfo(body)
            }.flowRequestWith { }
                .collectResult { EmitMessageInfo(this@SystemMessageItemViewModel, it) }
        }
    }

    /**
     * Five triggers have getters here; removeItemTrigger and shareStatusTrigger have none, so code
     * outside this class cannot write them.
     */
    companion object {
        fun getPageLoadTrigger(model: SystemMessageItemViewModel) = model.pageLoadTrigger
        fun getGroupClearTrigger(model: SystemMessageItemViewModel) = model.groupClearTrigger
        fun getMessageListTrigger(model: SystemMessageItemViewModel) = model.messageListTrigger
        fun getCheckResultTrigger(model: SystemMessageItemViewModel) = model.checkResultTrigger
        fun getShareMessageTrigger(model: SystemMessageItemViewModel) = model.shareMessageTrigger
    }
}
