/*
 * Holds two thin suspend wrappers over the common service. One queries the first qualification
 * result, and the other updates the app language. Neither catches errors.
 */
package com.draravo.principal.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.QualificationRequest
import com.obvinor.lib_common.data.QualificationResultVo

class QualificationFetcher {
    suspend fun fetch(): BaseResult<QualificationResultVo> {
        return ServiceLocator.getCommonService()
            .queryFirstQualificationResult(QualificationRequest(""))
    }
}

/**
 * Internal, so it can only be called within this module.
 */
internal suspend fun appLanguageUpdater(): com.obvinor.lib_common.data.BaseResult<Any> {
    return app.api.ServiceLocator.getCommonService().updateAppLanguage()
}
