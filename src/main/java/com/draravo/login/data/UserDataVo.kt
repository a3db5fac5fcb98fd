/*
 * Holds one user's profile as an immutable value: nested account, group, role and certification
 * records alongside many optional text fields. Almost every property is nullable, so readers must
 * handle missing values, while auditEmployee is a plain Int that always holds a value.
 */
package com.draravo.login.data

/**
 * Only id (empty string) and superAdmin (false) have defaults, so a direct constructor call must
 * still pass every other argument. The generated equals, hashCode and copy cover all of these
 * properties.
 */
data class UserDataVo(
    val account: AccountInfoVo?,
    val accountId: String?,
    val authoriseList: List<String>?,
    val birthday: String?,
    val businessEmail: String?,
    val businessEmails: List<Any?>?,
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
    val certStatus: Int?,
    val auditEmployee: Int
)
