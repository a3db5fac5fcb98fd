/*
 * Asks the common service to check the chat user for the cached login's user ID.
 */
package com.draravo.login.viewmodel

import app.api.ServiceLocator
import app.login.cache.LoginCache
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.UserIdRequest

internal suspend fun checkChatUser(): BaseResult<Any> {
    // With no cached login result or user ID, an empty string is sent.
    return ServiceLocator.getCommonService().checkChatUser(
        UserIdRequest(userId = LoginCache.instance.getLoginResult()?.userId ?: "")
    )
}
