/*
 * Receives a successful invitation query result and stores only its inner data payload, not the
 * whole Result wrapper, in the view model's invitationLiveData.
 */
package com.draravo.login.viewmodel

import state.Result
import com.draravo.login.data.LoginQueryInvitationEntity

/** Stores the invitation result in the live data. */
class InvitationResultSetter(private val viewModel: LoginViewModel) :
    suspend (Result.Success<LoginQueryInvitationEntity>) -> Unit {

    override suspend fun invoke(value: Result.Success<LoginQueryInvitationEntity>) {
        viewModel.invitationLiveData.value = value.news.data
    }
}
