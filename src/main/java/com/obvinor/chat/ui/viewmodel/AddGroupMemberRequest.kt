/*
 * Passes a prebuilt add-member request entity straight to the chat API and returns its BaseResult
 * as is.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatAddGroupMemberRequestEntity
import com.obvinor.lib_common.data.BaseResult

suspend fun AddGroupMemberRequest(entity: ChatAddGroupMemberRequestEntity): BaseResult<Boolean> {
    return ApiServices.chatApi.addGroupMember(entity)
}
