package com.draravo.login.data

//角色下的权限
data class RolesVo(
    val id: String?,
    val name: String?,
    val permission: String?,
    val permissionId: String?,
    val superAdmin: Boolean = false
)
