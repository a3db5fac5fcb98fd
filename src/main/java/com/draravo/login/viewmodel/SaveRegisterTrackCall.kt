package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginSaveRegisterTrackReqEntity
import login.api.LoginApi

internal class SaveRegisterTrackCall(
    private val path: String,
    private val userId: String,
) {
    suspend operator fun invoke(): BaseResult<Boolean> {
        return LoginApi.service().saveRegisterTrack(
            LoginSaveRegisterTrackReqEntity(
                path = path,
                userId = userId,
            ),
        )
    }
}
