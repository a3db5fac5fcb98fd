/*
 * Holds one user's profile, account, group, role and certification details as an immutable value,
 * and as a data class its equality, hashing and copy cover every constructor property.
 */
package com.obvinor.me.data

/**
 * Most properties are nullable with no default, so callers must pass null explicitly when a value
 * is absent; id falls back to an empty string and superAdmin to false, while auditEmployee is a
 * required non-null Int.
 */
data class UserDataVo(
    /**账号信息*/
    val account: AccountInfoVo?,
    val accountId: String?,
    /**用户可访问的模块列表*/
    val authoriseList: List<String>?,
    val birthday: String?,
    val businessEmail: String?,
    val businessEmails: List<Any>?,
    val certifiedTel: String?,
    val countryId: String?,
    val countryName: String?,
    val dateCreate: String?,
    val enAddress: String?,
    val givenName: String?,
    val groupId: String?,
    val groupAccountList: List<GroupAccountVo>?,
    val groupVOList: List<GroupVO>?,
    val hireDate: String?,
    val id: String = "",
    val loginName: String?,
    val mainAccountId: String?,
    val organizationPhoneCode: String?,
    val organizationPhoneCodeValue: String?,
    val photo: String?,
    val platformType: String?,
    val realName: String?,
    val registerMobile: String?,
    /*角色信息*/
    val roles: List<RolesVo>?,
    val sex: String?,
    val superAdmin: Boolean = false,
    val superAdminName: String?,
    val tel: String?,
    val userAccount: UserAccountVo?,
    val userAccountId: String?,
    val userPhoneCode: String?,
    val userPhoneCodeValue: String?,
    val username: String?,
    val version: String?,
    val certInfoResVo: CertInfoResVo?,
    val certificationTimes: Int?,
    /** 认证状况 */
    val certStatus: Int?,
    val auditEmployee: Int,
    val source: Int?,
    val isActivation: Boolean?
)
