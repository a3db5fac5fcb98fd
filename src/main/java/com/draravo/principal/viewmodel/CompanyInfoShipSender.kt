/*
 * Attaches the stored company-info result to a ship-info success as its extra. It then posts that
 * same mutated success object to the view model's companyInfoLiveData.
 */
package com.draravo.principal.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.ChatGroupCompanyInfoVo
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo

class CompanyInfoShipSender(
    private val result: ChatGroupCompanyInfoVo,
    private val viewModel: MainViewModel
) {
    fun invoke(success: FlowResult.Success<ChatGroupToShipInfoVo>) {
        success.extra = result
        viewModel.companyInfoLiveData.postValue(success)
    }
}
