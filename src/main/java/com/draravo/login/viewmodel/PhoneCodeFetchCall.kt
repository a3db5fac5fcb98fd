/*
 * Wraps a request: invoking it calls queryPhoneCodes on the common service from ServiceLocator and
 * returns its BaseResult.
 */
package com.draravo.login.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.PhoneCodeVo

/** Fetches phone code list. */
class PhoneCodeFetchCall : suspend () -> BaseResult<ArrayList<PhoneCodeVo>> {
    override suspend operator fun invoke(): BaseResult<ArrayList<PhoneCodeVo>> =
        ServiceLocator.getCommonService().queryPhoneCodes()
}
