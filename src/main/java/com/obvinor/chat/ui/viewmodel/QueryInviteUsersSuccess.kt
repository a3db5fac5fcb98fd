/*
 * Publishes a successful invite-user list to queryInviteUsersState; a null payload leaves the
 * previous state as it was and shows nothing.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatQueryInviteUserEntity

/**
 * The success type expects non-null entries, unlike the nullable element type that
 * QueryInviteUsersCall returns.
 */
inline fun ChatGroupInfoViewModel.QueryInviteUsersSuccess(result: FlowResult.Success<ArrayList<ChatQueryInviteUserEntity>>) {
    val queryInviteUsersResult=result.news.data
    if (queryInviteUsersResult != null) {
        queryInviteUsersState.value=queryInviteUsersResult
    }
}
