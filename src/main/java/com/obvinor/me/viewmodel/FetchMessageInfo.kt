/*
 * Queries message details through the account API, passing the request body through and returning
 * the wrapped response unexamined.
 */
package com.obvinor.me.viewmodel

import com.obvinor.me.api.ApiClient
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.me.data.MessageInfoRequest
import com.obvinor.me.data.SystemMsgInfoResponse

object FetchMessageInfo {
    suspend operator fun invoke(body: MessageInfoRequest): BaseResult<SystemMsgInfoResponse> {
        return ApiClient.accountApi.queryMessageInfo(body)
    }
}
