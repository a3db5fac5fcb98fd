/*
 * Pairs an account id with a finance number; every field is nullable.
 */
package com.obvinor.me.data

data class AccountFinanceNumbersVo(
    val accountId: String?,
    val financeNumber: String?,
    val id: String?
)
