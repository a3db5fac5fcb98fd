package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import commonapi.CommonApi

internal class UpdateAppLanguageCall {
    suspend operator fun invoke(): BaseResult<Any> {
        return CommonApi.service().updateAppLanguage()
    }
}
