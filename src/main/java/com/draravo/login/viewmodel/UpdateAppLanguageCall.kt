/*
 * Asks the common service to update the app language and returns its result unchanged.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import app.api.ServiceLocator

internal class UpdateAppLanguageCall {
    suspend operator fun invoke(): BaseResult<Any> {
        return ServiceLocator.getCommonService().updateAppLanguage()
    }
}
