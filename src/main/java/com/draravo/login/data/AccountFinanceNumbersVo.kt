/*
 * Holds an account's finance number and record id, all nullable.
 */
package com.draravo.login.data

data class AccountFinanceNumbersVo(
    val accountId: String?,
    val financeNumber: String?,
    val id: String?
)
