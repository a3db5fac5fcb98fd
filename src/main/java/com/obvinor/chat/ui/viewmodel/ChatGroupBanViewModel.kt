/*
 * Mutes or unmutes one group member through the chat API and exposes the server's returned mute
 * record to the UI as two separate StateFlows. Each call launches in viewModelScope and builds the
 * request inside flowResult. It then shows a toast for error, network-error or failure states
 * through flowRequest, and publishes non-null response data through collectResult. Mute and unmute
 * results never share a flow. Overlapping calls are not serialized, so whichever finishes last
 * sets the value.
 */
package com.obvinor.chat.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvinor.chat.entity.ChatGroupMemberMuteEntity
import com.obvinor.chat.entity.ChatGroupMemberMuteReqEntity
import com.obvinor.chat.entity.ChatGroupUserInfoEntity
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import app.chat.api.ApiServices
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatGroupBanViewModel : BaseViewModel() {

    /**
     * Starts at null, so collectors see null before any mute succeeds and also briefly between two
     * successes. They should treat null as "nothing new".
     */
    private val mutableUnmuteResult: MutableStateFlow<ChatGroupMemberMuteEntity?> =
        MutableStateFlow<ChatGroupMemberMuteEntity?>(null)

    val unmuteResult: StateFlow<ChatGroupMemberMuteEntity?> = mutableUnmuteResult

    private val mutableMuteResult: MutableStateFlow<ChatGroupMemberMuteEntity?> =
        MutableStateFlow<ChatGroupMemberMuteEntity?>(null)

    val muteResult: StateFlow<ChatGroupMemberMuteEntity?> = mutableMuteResult

    /**
     * Sends a mute request for a single member. Success is reported only through muteResult, and
     * failures only as a toast, so callers get no return value or callback.
     */
    fun muteMember(groupId: Long, userId: String, accountId: String) {
        viewModelScope.launch {
            flowResult(true) {
                val list = ArrayList<ChatGroupUserInfoEntity>()
                // The request always carries a one-element list. The constructor takes accountId
                // before userId, while this method receives them in the opposite order.
                list.add(ChatGroupUserInfoEntity(accountId, userId))

                ApiServices.chatApi
                    .addGroupMemberMute(
                        ChatGroupMemberMuteReqEntity(
                            groupId = groupId,
                            userList = list
                        )
                    )
            }
                .flowRequest { state ->
                    val message = when (state) {
                        is FlowResult.Error -> state.exception.message ?: ""
                        is FlowResult.NetError -> state.message
                        is FlowResult.Failure -> state.exception.message ?: ""
                        else -> ""
                    }
                    // Non-error states map to an empty string, as do exceptions without a message,
                    // so neither shows a toast.
                    if (message.isNotEmpty()) {
                        ToastUtils.showShort(message)
                    }
                }
                .collectResult { success ->
                    if (success.news.data != null) {
                        // reset first so an equal value is still emitted
                        mutableMuteResult.value = null
                        mutableMuteResult.value = success.news.data
                    }
                }
        }
    }

    /**
     * Mirrors muteMember but calls removeGroupMemberMute and publishes to unmuteResult. Any change
     * to one method's error or publish handling likely belongs in both.
     */
    fun unmuteMember(groupId: Long, userId: String, accountId: String) {
        viewModelScope.launch {
            flowResult(true) {
                val list = ArrayList<ChatGroupUserInfoEntity>()
                list.add(ChatGroupUserInfoEntity(accountId, userId))

                ApiServices.chatApi
                    .removeGroupMemberMute(
                        ChatGroupMemberMuteReqEntity(
                            groupId = groupId,
                            userList = list
                        )
                    )
            }
                .flowRequest { state ->
                    val message = when (state) {
                        is FlowResult.Error -> state.exception.message ?: ""
                        is FlowResult.NetError -> state.message
                        is FlowResult.Failure -> state.exception.message ?: ""
                        else -> ""
                    }
                    // A blank message is skipped here for the same reason as in muteMember.
                    if (message.isNotEmpty()) {
                        ToastUtils.showShort(message)
                    }
                }
                .collectResult { success ->
                    if (success.news.data != null) {
                        // reset first so an equal value is still emitted
                        mutableUnmuteResult.value = null
                        mutableUnmuteResult.value = success.news.data
                    }
                }
        }
    }
}
