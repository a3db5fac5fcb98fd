/*
 * Asks loginApiService for the logged-in account's info and returns the wrapped result unchanged.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.UserDataVo
import login.api.loginApiService

class FetchUserData {
    suspend operator fun invoke(): BaseResult<UserDataVo> = loginApiService.getLoginAccountInfo()
}
