/*
 * Forwards the list from a successful phone-code FlowResult to the view model's phoneCodeList.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.PhoneCodeVo

/** Posts phone code list data. */
class PhoneCodeListPoster(private val viewModel: LoginViewModel) : suspend (FlowResult.Success<ArrayList<PhoneCodeVo>>) -> Unit {
    override suspend fun invoke(value: FlowResult.Success<ArrayList<PhoneCodeVo>>) {
        // A null payload is posted as an empty list instead.
        viewModel.phoneCodeList.postValue(value.news.data ?: arrayListOf())
    }
}
