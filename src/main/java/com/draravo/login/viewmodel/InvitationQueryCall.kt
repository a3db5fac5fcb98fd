/*
 * Holds an invitation token: each invocation sends it to loginApiService.queryInvitation and
 * returns that call's BaseResult as is.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginQueryInvitationEntity
import login.api.loginApiService

/** Queries invitation info for a token. */
class InvitationQueryCall(private val token: String) : suspend () -> BaseResult<LoginQueryInvitationEntity> {
    override suspend operator fun invoke(): BaseResult<LoginQueryInvitationEntity> =
        loginApiService.queryInvitation(token)
}
