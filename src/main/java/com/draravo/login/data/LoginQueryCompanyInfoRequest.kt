/*
 * Holds a single company code, declared non-null so construction requires it.
 */
package com.draravo.login.data

data class LoginQueryCompanyInfoRequest(
    val companyId: String   //公司码
)
