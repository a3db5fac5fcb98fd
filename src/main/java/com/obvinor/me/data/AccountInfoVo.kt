/*
 * Holds one account's profile, registration, audit and user-type values along with a list of
 * finance-number entries; the class only stores them and does no checks or conversions.
 */
package com.obvinor.me.data

/**
 * Most fields are nullable, so readers must handle missing values. auditMark is the only non-null
 * field without a default, and the five Boolean flags default to false when a constructor call
 * omits them. Generated equals, hashCode and copy cover every property, including the nested list.
 */
data class AccountInfoVo(
    val accountFinanceNumbers: List<AccountFinanceNumbersVo>?,
    val accountGroup: String?,
    val accountTypeId: String?,
    val accountTypeName: String?,
    val accountTypeNameCn: String?,
    val accountTypeNameJp: String?,
    val audit: String?,
    val auditMark: Int,
    val auditMsg: String?,
    val businessName: String?,
    val companyId: String?,
    val dateCreate: String?,
    val dateDelete: String?,
    val dateUpdate: String?,
    val auditTime: String?,
    val del: Boolean = false,
    val forVoyageManager: Boolean = false,
    val hasFinance: Boolean = false,
    val id: String?,
    val identifyId: String?,
    val imgUrl: String?,
    val importMark: Int?,
    val logo: String?,
    val name: String?,
    val nameCn: String?,
    val organizationId: String?,
    val platform: String?,
    val registerMail: String?,
    val registerMobile: String?,
    val reportFlag: Boolean = false,
    val role: String?,
    val selfBuiltOrder: Boolean = false,
    val type: String?,
    val userOfOrder: String?,
    val userOfQuote: String?,
    val userType: Int?,
    val userTypeCnName: String?,
    val userTypeEnName: String?,
    val userTypeJpName: String?,
    val verifyStatus: String?,
    val version: Int?
)
