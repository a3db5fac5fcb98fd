package com.obvinor.lib_common.data

import java.util.ArrayList

/**
 *###后端数据结构实体对象
 */
data class UserPermissionResponse(
    val userAccountId: String?,
    val permissions: ArrayList<UserPermissionEntity>?
)
