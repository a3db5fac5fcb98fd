/*
 * Role entry with an untyped permission value and a super-admin flag.
 */
package com.draravo.login.data

data class AccountRolesItem(
    val id: String,
    val name: String,
    val permissionId: String,
    val permission:Any,
    val superAdmin: Boolean
)
