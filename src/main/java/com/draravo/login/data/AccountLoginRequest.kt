/*
 * Single-field data class that holds only a company id.
 */
package com.draravo.login.data

data class AccountLoginRequest(val companyId: String)
