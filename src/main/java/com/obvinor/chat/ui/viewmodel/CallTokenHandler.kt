/*
 * Stores a non-empty call token in AgoraRtcManager and attaches the invite list to the result,
 * then publishes the result to the model's stateFlow.
 */
package com.obvinor.chat.ui.viewmodel

import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.entity.CallTokenResponseEntity
import app.utils.AgoraRtcManager
import app.chat.state.FlowResult

suspend inline fun CallTokenHandler (result: FlowResult.Success<CallTokenResponseEntity>,callMemberList: ArrayList<CallInviteMemberEntity>, model: ChatMainViewModel){
     if (result.news.data?.token != null && result.news.data?.token!!.isNotEmpty()) {
         result.extra = callMemberList
         AgoraRtcManager.setToken(result.news.data?.token?:"")
     }
     // Runs even for a null or empty token, so observers still get the result, without the member
     // list.
     model.stateFlow.value = result
}
