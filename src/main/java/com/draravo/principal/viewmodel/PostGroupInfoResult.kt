/*
 * Puts the optional Bundle, which may be null, into a successful group-info result's extra, then
 * posts that result to the view model's groupInfoLiveData.
 */
package com.draravo.principal.viewmodel

import android.os.Bundle
import app.chat.state.FlowResult
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo

internal class PostGroupInfoResult(private val bundle: Bundle?, private val model: MainViewModel) {

    suspend operator fun invoke(result: FlowResult.Success<ChatGroupToShipInfoVo>) {
        result.extra = bundle
        model.groupInfoLiveData.postValue(result)
    }

}
