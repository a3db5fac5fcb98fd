package com.obvinor.chat.ui.fragment

import com.blankj.utilcode.util.AppUtils
import com.draravo.calling.ui.activity.CallAudioActivity
import app.call.overlay.CallFloatingWindow
import app.chat2.LoginServiceHelper

internal class CallActionListener(private val fragment: ChatGroupListFragment) : CallFloatingWindow.CallActionListener {
    override fun onAccept() {
        CallFloatingWindow.getInstance().dismissDelayed()
        // Throws if the invite list is null or the fragment is not attached to an activity.
        CallAudioActivity.start(fragment.requireActivity(), fragment.callInviteList!!, 3, 3, true)
    }

    override fun onReject() {
        CallFloatingWindow.getInstance().dismissDelayed()
        val entity = fragment.callInviteList?.firstOrNull {
            LoginServiceHelper.getLazyInstance().getUserName() == it.userId
        } ?: return
        fragment.mainViewModel.rejectCall(entity.groupId, entity.channelId, entity.uid)
    }

    override fun onDismiss() {
        if (AppUtils.l()) {
            fragment.getContext()?.let { ctx ->
                CallAudioActivity.start(ctx, fragment.callInviteList!!, 3, 3)
            }
        } else {
            // When the check fails, the call is only flagged as pending.
            fragment.callPending = true
        }
    }
}
