package com.obvinor.chat.ui.viewmodel

import state.Result
import com.obvinor.chat.entity.ChatQueryInviteUserEntity

inline fun ChatGroupInfoViewModel.QueryInviteUsersSuccess(result: Result.Success<ArrayList<ChatQueryInviteUserEntity>>) {
    val queryInviteUsersResult=result.news.data
    // A null payload keeps the previous invite list, with no toast.
    if (queryInviteUsersResult != null) {
        queryInviteUsersState.value=queryInviteUsersResult
    }
}
