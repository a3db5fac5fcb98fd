/*
 * Turns call-state results into an incoming-call prompt for the group list fragment. Only a
 * successful result whose extra is a two-entry invite list leads on. It then shows the floating
 * window, opens the audio call screen, or sets callPending. The stored list is later read by
 * CallActionListener.
 */
package com.obvinor.chat.ui.fragment

import com.blankj.utilcode.util.AppUtils
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.ui.activity.CallAudioActivity
import app.chat.state.FlowResult
import app.call.overlay.CallFloatingWindow
import app.utils.OverlayPermissionUtils
import kotlinx.coroutines.flow.FlowCollector

internal class CallStateCollector(private val fragment: ChatGroupListFragment) : FlowCollector<FlowResult?> {
    override suspend fun emit(value: FlowResult?) {
        handleCallState(value)
    }

    private suspend fun handleCallState(result: FlowResult?) {
        if (result == null || result !is FlowResult.Success<*>) {
            return
        }
        // The list is stored before the checks below, so a successful result with a non-list extra
        // clears any earlier list to null.
        fragment.callInviteList = result.extra as? java.util.ArrayList<CallInviteMemberEntity>
        if (result.news.data == null || fragment.callInviteList == null || fragment.callInviteList!!.size != 2) {
            return
        }
        // Overlay permission wins; without it, a foreground app opens the call screen directly and
        // a background app only sets callPending.
        if (OverlayPermissionUtils.hasOverlayPermission(fragment.getActivity())) {
            if (fragment.getActivity() != null) {
                val floatingWindow = CallFloatingWindow.instance
                val callInviteList = fragment.callInviteList
                floatingWindow.show(fragment.requireActivity(), callInviteList, CallActionListener(fragment))
            }
        } else if (AppUtils.isAppForeground()) {
            fragment.getContext()?.let { ctx ->
                CallAudioActivity.start(ctx, fragment.callInviteList!!, 3, 3)
            }
        } else {
            fragment.callPending = true
        }
    }
}
