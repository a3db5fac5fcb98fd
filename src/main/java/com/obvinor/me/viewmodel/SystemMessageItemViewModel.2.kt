package com.obvinor.me.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.me.data.MessageInfoRequest
import com.obvinor.me.data.SystemMsgItemVo
import com.obvinor.me.ui.fragment.MessageType
import common.collectResult
import common.flowRequest
import common.flowRequestWith
import common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import state.Result

/**
 * 信息数据模型类
 */
class SystemMessageItemViewModel : BaseViewModel() {

    /**
     * Each trigger holds the latest result of one request. Null means no result yet or a request
     * in flight. Every action resets its trigger to null first because a StateFlow drops a value
     * equal to its current one. Without the reset, a repeated identical result would never reach
     * collectors.
     */
    private val pageLoadTrigger = MutableStateFlow<Result?>(null)

    /**
     * These read-only views are what callers receive, so only this class can write the triggers.
     */
    private val pageLoadFlow: StateFlow<Result?> = pageLoadTrigger

    private val groupClearTrigger = MutableStateFlow<Result?>(null)

    private val groupClearFlow: StateFlow<Result?> = groupClearTrigger

    private val messageListTrigger = MutableStateFlow<Result?>(null)

    private val messageListFlow: StateFlow<Result?> = messageListTrigger

    /**
     * Check and share-status outcomes are published as Boolean rather than as Result.
     */
    private val checkResultTrigger = MutableStateFlow<Boolean?>(null)

    private val checkResultFlow: StateFlow<Boolean?> = checkResultTrigger

    private val removeItemTrigger = MutableStateFlow<Result?>(null)

    private val removeItemFlow: StateFlow<Result?> = removeItemTrigger

    private val shareMessageTrigger = MutableStateFlow<Result?>(null)

    private val shareMessageFlow: StateFlow<Result?> = shareMessageTrigger

    private val shareStatusTrigger = MutableStateFlow<Boolean?>(null)

    private val shareStatusFlow: StateFlow<Boolean?> = shareStatusTrigger

    fun shareMessage(shareKey: String, bean: SystemMsgItemVo) {
        // The reset makes two identical share results in a row still emit separately.
        shareMessageTrigger.value = null

        viewModelScope.launch {
            this@SystemMessageItemViewModel.flowResult(true) {
                ApiClient.getAccountApi().getShareInfo(shareKey)
            }
                .flowRequest { shareMessageTrigger.value = it }
                .collectResult { shareMessageTrigger.value = it }
        }
    }

    fun checkMessage(checkType: String, value: String) {
        checkResultTrigger.value = null

        viewModelScope.launch {
            this@SystemMessageItemViewModel.flowResult(true) {
                ApiClient.getAccountApi().checkMessage(checkType, value)
            }
                .flowRequestWith { }
                .collectResult { checkResultTrigger.value = it }
        }
    }

    fun clearGroup(groupId: String) {
        groupClearTrigger.value = null

        viewModelScope.launch {
            this@SystemMessageItemViewModel.flowResult(true) {
                ApiClient.getAccountApi().clearGroup(groupId)
            }
                .flowRequestWith { }
                .collectResult { groupClearTrigger.value = it }
        }
    }

    fun getRemoveItemFlow() = removeItemFlow

    fun getCheckResultFlow() = checkResultFlow

    fun getPageLoadFlow() = pageLoadFlow

    fun getGroupClearFlow() = groupClearFlow

    fun loadMessages(body: MessageInfoRequest) {
        messageListTrigger.value = null

        viewModelScope.launch {
            this@SystemMessageItemViewModel.flowResult(true) {
                ApiClient.getAccountApi().getMessageInfo(body)
            }
                .flowRequestWith { }
                .collectResult { messageListTrigger.value = it }
        }
    }

    fun getMessageListFlow() = messageListFlow

    fun getShareStatusFlow() = shareStatusFlow

    fun getShareMessageFlow() = shareMessageFlow

    fun loadPage(type: MessageType, pageNo: Int, pageSize: Int) {
        pageLoadTrigger.value = null

        viewModelScope.launch {
            this@SystemMessageItemViewModel.flowResult(true) {
                ApiClient.getAccountApi().getMessagePage(type, pageNo, pageSize)
            }
                .flowRequestWith { }
                .collectResult { pageLoadTrigger.value = it }
        }
    }

    fun deleteMessage(type: MessageType, id: String) {
        // Unlike the other actions, this one resets no trigger and publishes to no flow. Callers
        // observe no outcome from a delete.
        viewModelScope.launch {
            this@SystemMessageItemViewModel.flowResult(false) {
                ApiClient.getAccountApi().deleteMessage(type, id)
            }
                .flowRequest { }
                .collectResult { }
        }
    }

    fun updateShareStatus(beAccountId: String, shareId: Int, status: Int) {
        shareStatusTrigger.value = null

        viewModelScope.launch {
            this@SystemMessageItemViewModel.flowResult {
                ApiClient.getAccountApi().updateShareStatus(beAccountId, shareId, status)
            }
                .flowRequestWith(true) { }
                .collectResult { shareStatusTrigger.value = it }
        }
    }

    fun removeItem(bean: SystemMsgItemVo, position: Int) {
        removeItemTrigger.value = null

        viewModelScope.launch {
            this@SystemMessageItemViewModel.flowResult(true) {
                ApiClient.getAccountApi().removeItem()
            }
                .flowRequestWith { }
                .collectResult { removeItemTrigger.value = it }
        }
    }
}
