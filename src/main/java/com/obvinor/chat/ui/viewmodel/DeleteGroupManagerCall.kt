/*
 * Sends a request through the shared chat API to remove a group manager and returns the server's
 * boolean result unchanged.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatGroupManagerReqEntity
import com.obvinor.lib_common.data.BaseResult

suspend fun ChatGroupInfoViewModel.DeleteGroupManagerCall(
    userInfos: ArrayList<String>,
    groupId: Long
): BaseResult<Boolean> {
    ApiServices.chatApi.run {
        // Only the first id is used, and an empty list sends an empty string rather than skipping
        // the call.
        var managerToUserId = ""
        if (userInfos.size > 0) {
            managerToUserId = userInfos[0]
        }
        val entity = ChatGroupManagerReqEntity(groupId.toString(), managerToUserId)
        return this.disqualifyGroupManager(entity)
    }
}
