/*
 * Stores the showInfoToast flag in a successful version-check result's extra, then emits that same
 * result object into the view model's appVersionState.
 */
package com.draravo.principal.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.AppVersionVo

internal class EmitVersionCheckResult(
    private val showInfoToast: Boolean,
    private val model: MainViewModel)
{
    suspend operator fun invoke(result: FlowResult.Success<AppVersionVo>) {
        result.apply {
            extra = showInfoToast
        }
        model.appVersionState.emit(result)
    }
}
