/*
 * Handles the buttons of the incoming-call floating window for one list of invite members. Each
 * action either opens CallAudioActivity or sends a cancel for the current user.
 */
package com.draravo.principal.ui.activity

import com.blankj.utilcode.util.AppUtils
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.ui.activity.CallAudioActivity
import app.call.overlay.CallFloatingWindow
import app.chat2.LoginServiceHelper

// 来电悬浮窗的操作回调
class CallInviteCallback(
    private val activity: MainActivity,
    private val members: ArrayList<CallInviteMemberEntity>
) : CallFloatingWindow.CallActionListener {
    /**
     * Unlike onDismiss, accepting passes an extra true to CallAudioActivity.start.
     */
    override fun onAccept() {
        // 隐藏悬浮窗
        CallFloatingWindow.instance.dismissDelayed()

        // 跳转到通话界面
        CallAudioActivity.start(
            activity,
            members,
            3,
            3,
            true
        )
    }

    override fun onReject() {
        CallFloatingWindow.instance.dismissDelayed()
        // Only the member whose userId equals the logged-in userName is cancelled. If none
        // matches, the window still closes but no cancel is sent.
        members.forEach { callInvite ->
            if (LoginServiceHelper.instance.userName == callInvite.userId) {
                activity.callViewModel.cancelCall(
                    callInvite.groupId,
                    callInvite.channelId,
                    callInvite.uid
                )
                // Leaves onReject, so at most one refusal is sent.
                return
            }
        }
    }

    /**
     * Opens the call screen only while the app is in the foreground; in the background this does
     * nothing.
     */
    override fun onDismiss() {
        // 跳转到 CallAudioActivity
        if (AppUtils.isAppForeground()) {
            CallAudioActivity.start(
                activity,
                members,
                3,
                3
            )
        }
    }
}
