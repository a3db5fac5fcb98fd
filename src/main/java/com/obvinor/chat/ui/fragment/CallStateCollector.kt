package com.obvinor.chat.ui.fragment

import com.blankj.utilcode.util.AppUtils
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.ui.activity.CallAudioActivity
import state.Result
import app.call.overlay.CallFloatingWindow
import app.utils.OverlayPermissionUtils
import kotlinx.coroutines.flow.FlowCollector

internal class CallStateCollector(private val fragment: ChatGroupListFragment) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        handleCallState(value)
    }

    private suspend fun handleCallState(result: Result?) {
        // Non-success results are ignored and leave the invite list untouched.
        if (result == null || result !is Result.Success) {
            return
        }
        // Anything other than an ArrayList yields null here, which the next check rejects.
        fragment.callInviteList = result.getExtra() as? java.util.ArrayList<CallInviteMemberEntity>
        // Continues only with data present and exactly two invitees.
        if (result.getNews().getData() == null || fragment.callInviteList == null || fragment.callInviteList!!.size != 2) {
            return
        }
        // With overlay permission the floating window is shown. Otherwise the activity is started,
        // or the call is marked pending.
        if (OverlayPermissionUtils.hasOverlayPermission(fragment.getActivity())) {
            if (fragment.getActivity() != null) {
                val floatingWindow = CallFloatingWindow.getInstance()
                val callInviteList = fragment.callInviteList
                floatingWindow.show(fragment.requireActivity(), callInviteList, CallActionListener(fragment))
            }
        } else if (AppUtils.l()) {
            fragment.getContext()?.let { ctx ->
                CallAudioActivity.start(ctx, fragment.callInviteList!!, 3, 3)
            }
        } else {
            fragment.callPending = true
        }
    }
}
