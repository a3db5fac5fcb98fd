/*
 * Queries the login API for the company types for an identity value.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.AccountRoleResult
import com.draravo.login.data.QueryCompanyTypeRequest
import login.api.loginApiService

internal suspend fun queryCompanyTypes(identity: Int): BaseResult<ArrayList<AccountRoleResult>> {
    // The identity goes unchecked inside a request, and the list comes back as account role
    // results.
    return loginApiService.queryCompanyType(
        QueryCompanyTypeRequest(identity = identity)
    )
}
