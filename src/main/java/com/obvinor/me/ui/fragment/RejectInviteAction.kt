/*
 * Reject-button callback that sends share status 3 for the current user through the fragment's
 * view model.
 */
package com.obvinor.me.ui.fragment

import com.obvinor.me.data.MeQueryInviteInfoByKeyEntity
import app.chat2.LoginServiceHelper

/**
 * 拒绝邀请操作
 */
internal class RejectInviteAction(
    private val fragment: SystemMessageFragment,
    private val bean: MeQueryInviteInfoByKeyEntity?
) : () -> Unit {
    override fun invoke() {
        // Sends share id 0 when no entity arrived, and makes no call when the view model is null.
        fragment.viewModel?.updateShareStatus(
            LoginServiceHelper.instance.userId,
            bean?.shareId ?: 0,
            3
        )
    }
}
