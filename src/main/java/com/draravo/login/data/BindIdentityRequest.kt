/*
 * Request body for binding a company id; userIdentity may be omitted.
 */
package com.draravo.login.data

data class BindIdentityRequest(
    val userIdentity: Int? = null,
    val companyId: String
)
