package com.draravo.login.viewmodel

import com.blankj.utilcode.util.LogUtils
import state.RequestState

internal class SaveRegisterTrackLogger {
    suspend operator fun invoke(result: RequestState.Success<Boolean>) {
        LogUtils.s("E-PORTS_TAG", "save register track")
    }
}
