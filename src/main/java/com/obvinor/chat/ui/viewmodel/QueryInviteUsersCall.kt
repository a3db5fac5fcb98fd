/*
 * Wraps the group id in a request entity, fetches that group's invite users from the shared chat
 * API, and returns the result unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatQueryInviteUserEntity
import com.obvinor.chat.entity.ChatQueryInviteUserReqEntity
import com.obvinor.lib_common.data.BaseResult

suspend fun ChatGroupInfoViewModel.QueryInviteUsersCall(groupId: Long): BaseResult<ArrayList<ChatQueryInviteUserEntity?>?> {
    ApiServices.chatApi.run {
        val entity = ChatQueryInviteUserReqEntity(groupId)
        // The declared result allows both the list and each of its entries to be null.
        return this.queryInviteUsers(entity)
    }

}
