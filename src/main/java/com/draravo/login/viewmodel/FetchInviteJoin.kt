/*
 * Sends the join-invitation request given at construction through loginApiService.joinInvitation;
 * each invoke repeats the same call and returns its BaseResult.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginInviteJoinReqEntity
import com.draravo.login.data.LoginInviteJoinResEntity
import login.api.loginApiService

class FetchInviteJoin(private val bean: LoginInviteJoinReqEntity) {
    suspend operator fun invoke(): BaseResult<LoginInviteJoinResEntity> = loginApiService.joinInvitation(bean)
}
