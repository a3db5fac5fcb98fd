package com.draravo.login.viewmodel

import state.Result
import com.obvinor.lib_common.data.PhoneCodeVo

/** Posts phone code list data. */
class PhoneCodeListPoster(private val viewModel: LoginViewModel) : suspend (Result.Success<ArrayList<PhoneCodeVo>>) -> Unit {
    override suspend fun invoke(value: Result.Success<ArrayList<PhoneCodeVo>>) {
        // Null data becomes an empty list, so this poster never posts null.
        viewModel.getPhoneCodeList().postValue(value.news.data ?: arrayListOf())
    }
}
