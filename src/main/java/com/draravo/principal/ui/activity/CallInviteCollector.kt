/*
 * Presents an incoming call when a Success result carries non-null data and exactly two invite
 * members in extra. With overlay permission it uses CallFloatingWindow together with a
 * CallInviteCallback; otherwise it opens CallAudioActivity. Null and non-Success states are
 * ignored.
 */
package com.draravo.principal.ui.activity

import com.blankj.utilcode.util.AppUtils
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.calling.ui.activity.CallAudioActivity
import kotlinx.coroutines.flow.FlowCollector
import app.call.overlay.CallFloatingWindow
import app.utils.OverlayPermissionUtils
import app.chat.state.FlowResult

class CallInviteCollector(
    private val activity: MainActivity
) : FlowCollector<FlowResult?> {

    override suspend fun emit(value: FlowResult?) {
        handleCallState(value)
    }

    private fun handleCallState(state: FlowResult?) {
        if (state == null) return

        when (state) {
            is FlowResult.Success<*> -> {
                // as? yields null when extra is not an ArrayList, which skips the invite; the
                // element type is not checked at runtime.
                val listCallInvite = state.extra as? ArrayList<CallInviteMemberEntity>
                // For example, a list of one member or null data shows nothing.
                if (state.news.data != null && listCallInvite != null && listCallInvite.size == 2) {

                    // 检查悬浮窗权限
                    if (OverlayPermissionUtils.hasOverlayPermission(activity)) {
                        val floatingWindow = CallFloatingWindow.instance
                        // The window and the callback get the same list instance, so accept,
                        // reject and dismiss act on the members shown.
                        floatingWindow.show(
                            activity,
                            listCallInvite,
                            CallInviteCallback(activity, listCallInvite)
                        )
                    } else {
                        // 没有权限，直接跳转到 CallAudioActivity
                        if (AppUtils.isAppForeground()) {
                            // Without overlay permission, the call screen opens directly, and only
                            // while the app is in the foreground.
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
