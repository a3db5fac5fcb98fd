/*
 * Reacts to the incoming-call floating window's buttons for the group list fragment, using the
 * invite list that CallStateCollector stored on it. Accept and a foreground dismiss open the audio
 * call screen. Reject cancels the call for the current user's entry. A background dismiss only
 * sets the fragment's callPending flag.
 */
package com.obvinor.chat.ui.fragment

import com.blankj.utilcode.util.AppUtils
import com.draravo.calling.ui.activity.CallAudioActivity
import app.call.overlay.CallFloatingWindow
import app.chat2.LoginServiceHelper

internal class CallActionListener(private val fragment: ChatGroupListFragment) : CallFloatingWindow.CallActionListener {
    override fun onAccept() {
        CallFloatingWindow.instance.dismissDelayed()
        CallAudioActivity.start(fragment.requireActivity(), fragment.callInviteList!!, 3, 3, true)
    }

    override fun onReject() {
        CallFloatingWindow.instance.dismissDelayed()
        // Only the invite entry whose userId equals the logged-in user name supplies the ids to
        // cancel; with no list or no match nothing is cancelled, though the window is already
        // dismissed.
        val entity = fragment.callInviteList?.firstOrNull {
            LoginServiceHelper.instance.userName == it.userId
        } ?: return
        fragment.callViewModel.cancelCall(entity.groupId, entity.channelId, entity.uid)
    }

    override fun onDismiss() {
        if (AppUtils.isAppForeground()) {
            fragment.getContext()?.let { ctx ->
                CallAudioActivity.start(ctx, fragment.callInviteList!!, 3, 3)
            }
        } else {
            fragment.callPending = true
        }
    }
}
