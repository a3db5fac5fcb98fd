/*
 * Holds one account's record as an immutable value, using a Kotlin data class whose generated
 * equals, hashCode, toString and copy cover every constructor property, so two items are equal
 * only when all fields match.
 */
package com.draravo.login.data

/**
 * Only accountTypeName may be null; the Any-typed fields accept any non-null value, so callers
 * must check or cast their type before use.
 */
data class AccountItem(
    val id: String,
    val name: String,
    val nameCn: String,
    val organizationId: String,
    val role: String,
    val type: String,
    val forVoyageManager: Boolean,
    val selfBuiltOrder: Boolean,
    val hasFinance: Boolean,
    val afnList: Any,
    val accountGroup: Any,
    val userOfQuote: String,
    val userOfOrder: String,
    val dateCreate: String,
    val registerMail: String,
    val registerMobile: String,
    val companyId: String,
    val audit: String,
    val platform: Any,
    val businessName: Any,
    val accountTypeId: String,
    val verifyStatus: Any,
    val accountTypeName: String?,
    val userType: Int,
    val userTypeCnName: String,
    val userTypeJpName: String,
    val userTypeEnName: String,
    val accountTypeNameCn: String,
    val accountTypeNameJp: String,
    val imgUrl: String,
    val master: Boolean,
    val logo: Any,
    val auditMsg: Any,
    val auditTime: Any,
    val auditMark: Int,
    val applyDate: Any
)
