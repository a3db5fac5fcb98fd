/*
 * Holds one user account id, declared non-null, unlike UserAccountIdVo.
 */
package com.obvinor.lib_common.data

data class UserPermissionRequest(
    val userAccountId: String
)
