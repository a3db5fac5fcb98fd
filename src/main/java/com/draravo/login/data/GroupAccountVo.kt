/*
 * Nullable headquarter and subsidiary ids and names for one group account.
 */
package com.draravo.login.data

data class GroupAccountVo(
    val headquarter: String?,
    val headquarterName: String?,
    val id: String?,
    val subsidiary: String?,
    val subsidiaryName: String?
)
