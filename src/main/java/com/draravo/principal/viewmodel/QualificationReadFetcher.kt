/*
 * Marks one qualification record as read on the server through the common service.
 */
package com.draravo.principal.viewmodel

internal suspend fun qualificationReadFetcher(id: Int): com.obvinor.lib_common.data.BaseResult<Any> {
    val params = com.obvinor.lib_common.data.QualificationReadRequest(id, true)
    return app.api.ServiceLocator.getCommonService().markQualificationRead(params)
}
