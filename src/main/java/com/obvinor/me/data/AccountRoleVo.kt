/*
 * Groups role items under four categories; each list and its entries may be null.
 */
package com.obvinor.me.data

data class AccountRoleVo(
    val fieldworkList: ArrayList<RoleItemVo?>?,
    val officeWorkList: ArrayList<RoleItemVo?>?,
    val shipownerList: ArrayList<RoleItemVo?>?,
    val voyageManagerList: ArrayList<RoleItemVo?>?
)
