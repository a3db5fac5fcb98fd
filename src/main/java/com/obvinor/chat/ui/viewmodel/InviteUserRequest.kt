/*
 * Sends an invite-user request through the chat API and returns its result unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatInviteUserReqEntity

suspend fun inviteUserRequest(inviteUserReqEntity: ChatInviteUserReqEntity) =
    ApiServices.chatApi.inviteUserToGroup(inviteUserReqEntity)
