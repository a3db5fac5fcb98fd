package com.obvinor.chat.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatGroupIdReqEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatGroupRequest
import com.obvinor.chat.entity.ChatMessageOperatorUserEntity
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.entity.CallQueryVoiceStatusTargetMembersEntity
import java.util.ArrayList
import app.chat2.LoginServiceHelper
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.BaseResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Chat main view model
 */
class ChatMainViewModel : BaseViewModel() {
    /**
     * Starts as FlowResult.Init so observers see a defined state before any request.
     */
    val memberLiveData = MutableLiveData<FlowResult>(FlowResult.Init)

    /** The call token of an invite (event 161), with the invited members as its extra. */
    val stateFlow = MutableStateFlow<FlowResult?>(null)
    fun getMembersLiveData(): LiveData<FlowResult> = memberLiveData


    /**
     * isHistory selects the history query over the current group list. Both results go to
     * memberLiveData.
     */
    fun conversationList(shipId: String, isHistory: Boolean, segmentId: String) {
        dataCheck({
            val chatGroupRequest = ChatGroupRequest(shipId, segmentId)
            if (isHistory) {
                ApiServices.chatApi.queryGroupHistory(chatGroupRequest)
            } else {
                ApiServices.chatApi.queryGroups(chatGroupRequest)
            }
        }) {
            memberLiveData.value = it.apply { extra = Pair(shipId, segmentId) }
        }
    }

    /** The unread count of all the user's groups, whatever ship or segment the list shows. */
    fun allUnreadCount(onCount: (Int) -> Unit) {
        dataCheck({ ApiServices.chatApi.queryGroups(ChatGroupRequest()) }) { it.news.data?.let { d -> onCount(d.unreadCount) } }
    }

    fun inviteCallMembersFromGroup(
        callMemberList: ArrayList<CallInviteMemberEntity>,
        groupId: String,
        channelId: String,
        targetCallMemberList: ArrayList<ChatMessageOperatorUserEntity>,
        operatorEntity: ChatMessageOperatorUserEntity
    ) {
        // groupId must be a decimal number, since toLong() throws NumberFormatException otherwise.
        dataCheck({
            ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId.toLong()))
        }, {
        }) { result: FlowResult.Success<ChatGroupInfoEntity?> ->
            if (result.news.data != null){
                var myId = 0
                // the operator is a member of the group
                var isUserFlag = false
                // the logged-in user is both a group member and a call target
                var isMeFlag = false

                // Invitees are appended in group member order, not target order. callMemberList is
                // never cleared, so earlier entries stay.
                result.news.data?.members?.forEachIndexed { _, entity ->
                    targetCallMemberList.forEachIndexed { targetIndex, chatMessageOperatorUserEntity ->
                        val id = targetIndex + 1
                        // A target who is not in the group is never added.
                        if (entity.userId == chatMessageOperatorUserEntity.userId) {
                            callMemberList.add(
                                CallInviteMemberEntity(
                                    entity.userId.orEmpty(),
                                    channelId,
                                    id,
                                    groupId,
                                    entity.avatar.orEmpty(),
                                    entity.nickName.orEmpty(),
                                    entity.accountId.orEmpty(),
                                )
                            )
                        }
                        // The logged-in user counts only when they appear both in the group and in
                        // the target list. myId then takes their slot number.
                        if (LoginServiceHelper.instance.userName == entity.userId && LoginServiceHelper.instance.userName == chatMessageOperatorUserEntity.userId) {
                            myId = id
                            isMeFlag = true
                        }
                    }
                    if (operatorEntity.userId == entity.userId) {
                        isUserFlag = true
                    }
                }
                // Nothing is sent unless the operator is a group member and the logged-in user is
                // a target. myId stays 0 only when isMeFlag is false, so 0 never reaches the
                // invite.
                if (isUserFlag && isMeFlag) {
                    inviteMembersViaCall(callMemberList, groupId, myId, channelId)
                }
            }
        }
    }

    /**
     * Same matching as inviteCallMembersFromGroup, but a null target list adds no one and blocks
     * the invite.
     */
    fun inviteCallMembersFromVoiceStatus(
        callMemberList: ArrayList<CallInviteMemberEntity>,
        groupId: String,
        channelId: String,
        targetCallMemberList: ArrayList<CallQueryVoiceStatusTargetMembersEntity>?,
        userProfileId: String
    ) {
        dataCheck({
            ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId.toLong()))
        }, {
        }) { result: FlowResult.Success<ChatGroupInfoEntity?> ->
            if (result.news.data != null){
                var myId = 0
                // the operator is a member of the group
                var isUserFlag = false
                // the logged-in user is both a group member and a call target
                var isMeFlag = false

                result.news.data?.members?.forEachIndexed { _, entity ->
                    targetCallMemberList?.forEachIndexed { targetIndex, item ->
                        val id = targetIndex + 1
                        if (entity.userId == item.userId) {
                            callMemberList.add(
                                CallInviteMemberEntity(
                                    entity.userId.orEmpty(),
                                    channelId,
                                    id,
                                    groupId,
                                    entity.avatar.orEmpty(),
                                    entity.nickName.orEmpty(),
                                    entity.accountId.orEmpty(),
                                )
                            )
                        }
                        if (LoginServiceHelper.instance.userName == entity.userId && LoginServiceHelper.instance.userName == item.userId) {
                            myId = id
                            isMeFlag = true
                        }
                    }
                    // Membership is checked against the userProfileId string instead of an
                    // operator entity.
                    if (userProfileId == entity.userId) {
                        isUserFlag = true
                    }
                }

                if (isUserFlag && isMeFlag) {
                    inviteMembersViaCall(callMemberList, groupId, myId, channelId)
                }
            }
        }
    }

    /**
     * Runs the request in viewModelScope: a success goes to onSuccess, a failure to onError.
     */
    private fun <T> dataCheck(
        request: suspend () -> BaseResult<T>?,
        onError: suspend (FlowResult) -> Unit = {},
        onSuccess: suspend (FlowResult.Success<T>) -> Unit
    ) {
        viewModelScope.launch {
            flowResult(request = request).flowRequest(onError).collectResult(onSuccess)
        }
    }

    private fun inviteMembersViaCall(
        callMemberList: ArrayList<CallInviteMemberEntity>,
        groupId: String,
        myId: Int,
        channelId: String
    ) {
        dataCheck({ CallTokenRequestLambda(groupId, myId, channelId)() }) { CallTokenHandler(it, callMemberList, this) }
    }
}
