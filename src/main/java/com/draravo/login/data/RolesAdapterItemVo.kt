/*
 * Pairs an integer type with an optional role list, which is null by default.
 */
package com.draravo.login.data

import java.util.ArrayList

data class RolesAdapterItemVo(val type:Int, val rolesList: ArrayList<RoleItemVo>? = null)
