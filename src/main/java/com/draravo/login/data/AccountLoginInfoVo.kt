/*
 * Immutable value holding a company id, an integer type and a user id.
 */
package com.draravo.login.data

data class AccountLoginInfoVo(val companyId: String, val type: Int, val userId: String)
