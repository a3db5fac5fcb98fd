/*
 * Groups five nullable strings describing a company account; callers must null-check each.
 */
package com.draravo.login.data

data class LoginQueryCompanyInfoEntity(
    val accountId: String?,    //公司id
    val accountType: String?,
    val name: String?,         //公司名称
    val orgId: String?,        //组织id
    val accountTypeId: String? //单一用户id
)
