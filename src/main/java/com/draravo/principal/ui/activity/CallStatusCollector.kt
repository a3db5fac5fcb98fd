/*
 * Turns voice-status query results from a flow into call UI actions for MainActivity. Each emitted
 * value goes straight to one handler. The handler may invite the current user into a call through
 * the activity's chat view model. Separately, it may dismiss the floating call window and close an
 * open call screen.
 */
package com.draravo.principal.ui.activity

import app.call.overlay.CallFloatingWindow
import app.chat.state.FlowResult
import app.chat2.LoginServiceHelper
import com.blankj.utilcode.util.ActivityUtils
import com.draravo.calling.entity.CallQueryVoiceStatusEntity
import com.draravo.calling.ui.activity.CallAudioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CallStatusCollector(
    private val scope: CoroutineScope,
    private val activity: MainActivity
) : FlowCollector<FlowResult?> {

    override suspend fun emit(value: FlowResult?) {
        handleCallStatus(value)
    }

    private fun handleCallStatus(result: FlowResult?) {
        // Anything other than a Success result, including null or a failure, returns here, so it
        // neither invites nor closes the call screen.
        val result = result as? FlowResult.Success<*> ?: return
        // Data that is missing or of another type leaves voiceStatus null, which the second block
        // treats as a reason to close the call UI.
        val voiceStatus = result.news.data as? CallQueryVoiceStatusEntity
        val top = ActivityUtils.getTopActivity()

        // Only react to a call started by someone else that includes the current user
        if (voiceStatus?.status == 0 && top !is CallAudioActivity &&
            voiceStatus.targetMembers?.any {
                it.userId == LoginServiceHelper.instance.userName
            } == true &&
            voiceStatus.operator != null &&
            voiceStatus.operator?.userId != LoginServiceHelper.instance.userName &&
            voiceStatus.targetMembers != null &&
            !voiceStatus.groupId.isNullOrEmpty() &&
            !voiceStatus.channelId.isNullOrEmpty()
        ) {
            // The first argument is a fresh empty list. The empty-string fallbacks only satisfy
            // the types, since the condition above already required non-empty group and channel
            // ids.
            activity.chatViewModel.inviteCallMembersFromVoiceStatus(
                ArrayList(),
                groupId = voiceStatus.groupId ?: "",
                channelId = voiceStatus.channelId ?: "",
                targetCallMemberList = voiceStatus.targetMembers,
                userProfileId = voiceStatus.operator?.userId ?: ""
            )
        }

        // Missing status data or status 2 closes an open call screen and the incoming-call banner.
        // The top activity is read again here rather than reusing top.
        if (voiceStatus == null || voiceStatus.status == 2) {
            CallFloatingWindow.instance.dismissDelayed()
            val current = ActivityUtils.getTopActivity()
            if (current is CallAudioActivity) {
                current.finish()
            }
        }
    }
}
