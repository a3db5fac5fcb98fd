/*
 * Sends the invitation order request given at construction to the order API's create call and
 * returns its result unchanged.
 */
package com.draravo.order.viewmodel

import order.api.orderApiService
import com.obvinor.lib_common.data.BaseResult
import com.draravo.order.data.InvitationOrderCreateRequestVo

class SubmitInvitationOrder(
    private val body: InvitationOrderCreateRequestVo,
) {
    suspend operator fun invoke(): BaseResult<Any> {
        return orderApiService.createOrder(body)
    }
}
