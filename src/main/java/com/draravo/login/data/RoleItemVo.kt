/*
 * Describes one role entry; every field is nullable, so callers must check before use.
 */
package com.draravo.login.data

data class RoleItemVo(
    val companyId: String?,
    val name: String?,
    val nameCn: String?,
    val type: String?,
    val userId: String?,
    val username: String?
)
