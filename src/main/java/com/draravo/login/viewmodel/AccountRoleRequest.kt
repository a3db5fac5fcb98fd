/*
 * Fetches the current account role through the login API's user info call.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.AccountRoleVo
import login.api.loginApiService

internal suspend fun queryAccountRole(): BaseResult<AccountRoleVo> {
    return loginApiService.getUserInfo()
}
