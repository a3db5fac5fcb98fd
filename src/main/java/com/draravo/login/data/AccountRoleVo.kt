/*
 * Holds one account's profile, contact, group and role data together with its token information in
 * a single record, with properties that cannot be reassigned but lists that can still be changed
 * in place.
 */
package com.draravo.login.data

/**
 * Every property except tokenInfoVo and isFirstLogin is nullable, so callers must handle null for
 * each. tokenInfoVo must always be supplied, and isFirstLogin is false when omitted. As a data
 * class, its equals, hashCode and copy use every property.
 */
data class AccountRoleVo(
    val account: AccountItem?,
    val accountId: String?,
    val birthday: String?,
    val businessEmail: String?,
    val businessEmails: ArrayList<Any>?,
    val certifiedTel: String?,
    val countryId: String?,
    val countryName: String?,
    val dateCreate: String?,
    val enAddress: String?,
    val givenName: String?,
    val groupId: String?,
    val hireDate: String?,
    val groupAccountList: ArrayList<Any>?,
    val groupVOList: ArrayList<AccountGroupVoItem>?,
    val id: String?,
    val loginName: String?,
    val mainAccountId: String?,
    val organizationPhoneCode: String?,
    val organizationPhoneCodeValue: String?,
    val photo: String?,
    val realName: String?,
    val registerMobile: String?,
    val roles: ArrayList<AccountRolesItem>?,
    val sex: String?,
    val superAdmin: Boolean?,
    val superAdminName: String?,
    val tel: String?,
    val tokenInfoVo: TokenInfo,
    val userAccount: UserAccountInfo?,
    val userAccountId: String?,
    val userPhoneCode: String?,
    val userPhoneCodeValue: String?,
    val username: String?,
    val version: String?,
    val fieldworkList: ArrayList<RoleItemVo>?,
    val officeWorkList: ArrayList<RoleItemVo>?,
    val shipownerList: ArrayList<RoleItemVo>?,
    val voyageManagerList: ArrayList<RoleItemVo>?,
    val isFirstLogin: Boolean = false
)
