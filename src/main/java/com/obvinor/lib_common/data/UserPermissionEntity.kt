/*
 * Holds one permission's id, key and name, each possibly null.
 */
package com.obvinor.lib_common.data

data class UserPermissionEntity(
    val permissionId: String?,
    val permissionKey: String?,
    val permissionName: String?
)
