package com.draravo.principal.ui.activity

import com.blankj.utilcode.util.AppUtils
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.ui.activity.CallAudioActivity
import kotlinx.coroutines.flow.FlowCollector
import app.call.overlay.CallFloatingWindow
import app.utils.OverlayPermissionUtils
import state.Result

class CallInviteCollector(
    private val activity: MainActivity
) : FlowCollector<Result?> {

    override suspend fun emit(value: Result?) {
        handleCallState(value)
    }

    private fun handleCallState(state: Result?) {
        // Null and non-success states show nothing.
        if (state == null) return

        when (state) {
            is Result.Success -> {
                val listCallInvite = state.extra as? ArrayList<CallInviteMemberEntity>
                // Acts only when the response has data and the invite list has exactly two
                // members; anything else is ignored.
                if (state.news.data != null && listCallInvite != null && listCallInvite.size == 2) {

                    // 检查悬浮窗权限
                    if (OverlayPermissionUtils.hasOverlayPermission(activity)) {
                        // The floating window is shared, and its callback keeps this same member
                        // list for accept, reject and dismiss.
                        val floatingWindow = CallFloatingWindow.getInstance()
                        floatingWindow.show(
                            activity,
                            listCallInvite,
                            CallInviteCallback(activity, listCallInvite)
                        )
                    } else {
                        // 没有权限，直接跳转到 CallAudioActivity
                        if (AppUtils.l()) {
                            // Without overlay permission, the call screen opens directly, and only
                            // when AppUtils.l() is true.
                            CallAudioActivity.start(
                                activity,
                                listCallInvite,
                                3,
                                3
                            )
                        }
                    }
                }
            }

            else -> {

            }
        }
    }
}
