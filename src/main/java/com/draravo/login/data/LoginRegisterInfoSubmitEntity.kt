/*
 * Bundles role type, company name and permission requests; all three are required.
 */
package com.draravo.login.data

data class LoginRegisterInfoSubmitEntity(
    val roleType: Int,   //公司所属主体
    val companyName: String, //公司名称
    val requestList: ArrayList<LoginRequestEntity> //权限清单
)
