/*
 * Writes a fixed debug log on success; the result's Boolean value is ignored.
 */
package com.draravo.login.viewmodel

import com.blankj.utilcode.util.LogUtils
import app.chat.state.FlowResult

internal class SaveRegisterTrackLogger {
    suspend operator fun invoke(result: FlowResult.Success<Boolean>) {
        LogUtils.dTag("E-PORTS_TAG", "save register track")
    }
}
