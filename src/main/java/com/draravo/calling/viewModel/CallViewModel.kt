/*
 * Runs the call feature's server requests, each in its own viewModelScope coroutine: checking a
 * voice channel, sending, cancelling and ending a call, fetching a channel token, joining voice
 * and querying voice status. Every request goes through the same chain: flowResult wraps the
 * callNetApi call, flowRequest or flowRequestWith receives an intermediate FlowResult, and
 * collectResult handles the final one. Outcomes are published through pairs of a private
 * MutableStateFlow and a public read-only StateFlow, except requestTokenWithCallback, which hands
 * its token to a lambda. The logged-in user's id and name are read from LoginServiceHelper each
 * time a request is built.
 */
package com.draravo.calling.viewModel

import androidx.lifecycle.viewModelScope
import calling.api.callNetApi
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.draravo.calling.entity.CallCheckVoiceChannelReqEntity
import com.draravo.calling.entity.CallEndOrCancelCallReqEntity
import com.draravo.calling.entity.CallJoinVoiceReqEntity
import com.draravo.calling.entity.CallQueryVoiceStatusReqEntity
import com.draravo.calling.entity.CallSendCallCustomContentEntity
import com.draravo.calling.entity.CallSendCallReqEntity
import com.draravo.calling.entity.CallSendCallResultEntity
import com.draravo.calling.entity.CallTokenReqEntity
import com.draravo.calling.entity.CallTokenResponseEntity
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import app.chat.state.FlowResult

class CallViewModel : BaseViewModel() {

    /**
     * Holds only the data payload taken from the collected result, not the wrapper; null means no
     * result yet or a new send in flight.
     */
    private val _sendCallState = MutableStateFlow<CallSendCallResultEntity?>(null)
    val sendCallFlow: StateFlow<CallSendCallResultEntity?> = _sendCallState

    /**
     * Cancel keeps the whole FlowResult so observers can tell failures from success; both the
     * flowRequest and collectResult blocks write here, so whichever runs last sets the visible
     * value.
     */
    private val _cancelCallState = MutableStateFlow<FlowResult?>(null)
    val cancelCallFlow: StateFlow<FlowResult?> = _cancelCallState

    /**
     * first check channelId, if needed then query voice status
     */
    fun checkVoiceChannel(channelId: String, groupId: String) {
        viewModelScope.launch {
            flowResult {
                callNetApi.checkChannel(
                    CallCheckVoiceChannelReqEntity(
                        channelId,
                        groupId
                    )
                )
            }.flowRequest { }.collectResult {
                // Comparing with true treats a null payload the same as false, so queryVoiceStatus
                // runs only when the server answers true.
                val needVerify = it.news.data == true
                if (needVerify) {
                    // The current user's id fills the accountId parameter and the user name fills
                    // the userId parameter.
                    queryVoiceStatus(
                        LoginServiceHelper.instance.userId,
                        LoginServiceHelper.instance.userName
                    )
                }
            }
        }
    }

    fun cancelCall(
        groupId: String,
        channelId: String,
        userIdIndex: Int
    ) {
        // StateFlow skips a value equal to the current one, so clearing first lets a repeated
        // identical result reach collectors again.
        _cancelCallState.value = null
        viewModelScope.launch {
            flowResult {
                // The single custom-content entry pairs the channel id with the literal key
                // "channelId"; endCall builds the same list.
                val args: ArrayList<CallSendCallCustomContentEntity> = arrayListOf()
                args.add(
                    CallSendCallCustomContentEntity(
                        channelId,
                        "channelId"
                    )
                )
                // Goes through closeChannel, while endCall sends an identically built body through
                // cancelCall; the false flag is fixed in both.
                callNetApi.closeChannel(
                    CallEndOrCancelCallReqEntity(
                        LoginServiceHelper.instance.userId,
                        groupId,
                        false,
                        LoginServiceHelper.instance.userName,
                        args,
                        userIdIndex,
                        channelId
                    )
                )
            }.flowRequest {
                _cancelCallState.value = it
            }.collectResult {
                _cancelCallState.value = it
            }
        }
    }

    fun sendCall(data: CallSendCallReqEntity) {
        // Reset so that a second send returning the same payload still counts as a new emission.
        _sendCallState.value = null
        viewModelScope.launch {
            flowResult(true) {
                callNetApi.sendCall(data)
            }.flowRequestWith(
                true
            ) {}.collectResult {
                _sendCallState.value = it.news.data
            }
        }
    }


    private val _tokenState = MutableStateFlow<CallTokenResponseEntity?>(null)
    val tokenFlow: StateFlow<CallTokenResponseEntity?> = _tokenState

    fun requestToken(
        groupId: String,
        userId: String,
        userIdIndex: Int,
        channelId: String,
        refresh: Boolean
    ) {
        // Cleared before the request, so tokenFlow reads null until the new token arrives.
        _tokenState.value = null
        viewModelScope.launch {
            flowResult {
                callNetApi.getToken(
                    CallTokenReqEntity(
                        LoginServiceHelper.instance.userId,
                        groupId,
                        userId,
                        userIdIndex,
                        channelId,
                        refresh,
                    )
                )
            }.flowRequestWith(
                true
            ) {
            }.collectResult {
                _tokenState.value = it.news.data
            }
        }
    }

    /**
     * Unlike requestToken, no StateFlow is touched or reset. result is called only from the
     * collectResult block, and the flowRequest block is empty, so anything that block receives
     * never reaches the caller.
     */
    fun requestTokenWithCallback(
        groupId: String,
        userId: String,
        userIdIndex: Int,
        channelId: String,
        refresh: Boolean,
        result: (CallTokenResponseEntity) -> Unit
    ) {
        viewModelScope.launch {
            flowResult {
                callNetApi.getToken(
                    CallTokenReqEntity(
                        LoginServiceHelper.instance.userId,
                        groupId,
                        userId,
                        userIdIndex,
                        channelId,
                        refresh,
                    )
                )
            }.flowRequest {
            }.collectResult {
                result(it.news.data)
            }
        }
    }

    fun endCall(groupId: String, channelId: String, userIdIndex: Int) {
        // Cleared for the same reason as in cancelCall, so an identical repeated outcome still
        // emits.
        _endCallState.value = null
        viewModelScope.launch {
            flowResult {
                val args: ArrayList<CallSendCallCustomContentEntity> = arrayListOf()
                args.add(
                    CallSendCallCustomContentEntity(
                        channelId,
                        "channelId"
                    )
                )
                callNetApi.cancelCall(
                    CallEndOrCancelCallReqEntity(
                        LoginServiceHelper.instance.userId,
                        groupId,
                        false,
                        LoginServiceHelper.instance.userName,
                        args,
                        userIdIndex,
                        channelId
                    )
                )
            }.flowRequest {
                _endCallState.value = it
            }.collectResult {
                _endCallState.value = it
            }
        }
    }

    /**
     * Declared after endCall, but every property initializer runs during construction, so this
     * flow exists before endCall can be called.
     */
    private val _endCallState = MutableStateFlow<FlowResult?>(null)
    val endCallFlow: StateFlow<FlowResult?> = _endCallState

    private val _voiceStatusState = MutableStateFlow<FlowResult?>(null)
    val voiceStatusFlow: StateFlow<FlowResult?> = _voiceStatusState

    private val _joinVoiceState = MutableStateFlow<FlowResult?>(null)
    val joinVoiceFlow: StateFlow<FlowResult?> = _joinVoiceState

    fun joinVoice(bean: CallJoinVoiceReqEntity) {
        // Cleared before the request, so joinVoiceFlow reads null until a new result arrives.
        this._joinVoiceState.value = null
        viewModelScope.launch {
            flowResult {
                callNetApi.joinVoice(bean)
            }.flowRequestWith(
                true
            ) {
            }.collectResult {
                _joinVoiceState.value = it
            }
        }
    }

    /**
     * Called by checkVoiceChannel when verification is needed, and can also be called directly
     * with any ids.
     */
    fun queryVoiceStatus(accountId: String, userId: String) {
        _voiceStatusState.value = null
        viewModelScope.launch {
            flowResult {
                callNetApi.queryVoiceStatus(
                    CallQueryVoiceStatusReqEntity(
                        accountId,
                        userId
                    )
                )
            }.flowRequest {
                _voiceStatusState.value = it
                // Builds the log text by failure kind. NetError supplies its own message. Failure
                // and Error use their exception's message, and Error's exception itself may be
                // null. Any other kind logs an empty string. For example, a Failure whose
                // exception has a null message logs "query voice status : ".
                val msg = if (it is FlowResult.NetError) {
                    it.message
                } else if (it is FlowResult.Failure) {
                    it.exception.message ?: ""
                } else if (it is FlowResult.Error) {
                    it.exception?.message ?: ""
                } else {
                    ""
                }
                LogUtils.i("E-PORTS_TAG", "query voice status : $msg")
            }.collectResult {
                // The final result overwrites whatever the flowRequest block stored.
                _voiceStatusState.value = it
            }
        }
    }


}
