/*
 * Sends the registration path and user id to the login API's save-register-track call. It returns
 * that call's Boolean result unchanged, with no local handling.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginSaveRegisterTrackReqEntity
import login.api.loginApiService

internal class SaveRegisterTrackCall(
    private val path: String,
    private val userId: String,
) {
    suspend operator fun invoke(): BaseResult<Boolean> {
        return loginApiService.saveRegisterTrack(
            LoginSaveRegisterTrackReqEntity(
                path = path,
                userId = userId,
            ),
        )
    }
}
