package com.draravo.principal.viewmodel

internal suspend fun qualificationFetcher(): com.obvinor.lib_common.data.BaseResult<Any> {
    // Takes no arguments and returns the service result unchanged.
    return app.api.ServiceLocator.commonService.updateAppLanguage()
}
