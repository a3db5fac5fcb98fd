/*
 * Builds a call token request from the logged-in user's id and name plus the group, user index and
 * channel given at construction, and returns the result of the token call.
 */
package com.obvinor.chat.ui.viewmodel

import calling.api.callNetApi
import com.obvinor.lib_common.data.BaseResult
import com.draravo.calling.entity.CallTokenReqEntity
import com.draravo.calling.entity.CallTokenResponseEntity
import app.chat2.LoginServiceHelper

// Lambda for the call token request
class CallTokenRequestLambda(
    private val groupId: String,
    private val userIdIndex: Int,
    private val channelId: String
) {
    suspend operator fun invoke(): BaseResult<CallTokenResponseEntity> {
        // The user id and name are read from LoginServiceHelper on each call, not when the object
        // is constructed.
        val request = CallTokenReqEntity(
            LoginServiceHelper.instance.userId,
            groupId,
            LoginServiceHelper.instance.userName,
            userIdIndex,
            channelId,
            false
        )
        return callNetApi.getToken(request)
    }
}
