/*
 * Wraps the stored user id in a ChatBlackUserReqEntity and returns whatever BaseResult the chat
 * API's checkBlackUser call gives back.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.api.ApiServices
import com.obvinor.chat.entity.ChatBlackUserEntity
import com.obvinor.chat.entity.ChatBlackUserReqEntity
import com.obvinor.lib_common.data.BaseResult

/**
 * Sends the black-user request for the given user id.
 */
internal class BlockUserRequest(val userId: String) {

    /**
     * The entity inside the result is nullable, so callers must handle a success with no data.
     */
    suspend operator fun invoke(): BaseResult<ChatBlackUserEntity?> {
        val blackUserEntity = ChatBlackUserReqEntity(userId)
        return ApiServices.chatApi.checkBlackUser(blackUserEntity)
    }
}
