/*
 * Sends the given email, login type, mobile and mobile code to the login API's new-user check.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginCheckNewUserReqEntity
import login.api.loginApiService

internal suspend fun checkNewUser(
    loginEmail: String,
    loginType: Int,
    mobile: String,
    mobileCode: String
): BaseResult<Boolean> {
    // All four arguments go unchanged into one request entity, and the API's Boolean result is
    // returned as is.
    return loginApiService.checkIsNewUser(
        LoginCheckNewUserReqEntity(
            loginEmail = loginEmail,
            loginType = loginType,
            mobile = mobile,
            mobileCode = mobileCode
        )
    )
}
