/*
 * Holds the data for a company member submission as one immutable object, with a group of member
 * fields followed by a group of company fields.
 */
package com.draravo.login.data

/**
 * Only userType has to be passed. If omitted, registerPlatform becomes "app", shareId becomes 0
 * and every other field becomes null.
 */
data class LoginSubmitCompanyMemberRequest(
    val companyId: String? = null,
    val nickName: String? = null,
    val personalEmail: String? = null,
    val contactTel: String? = null,
    val hireTime: String? = null,
    val userType: Int,
    val registerPlatform: String? = "app",
    val phoneCode: String? = null,

    val companyNameEn: String? = null,
    val contactName: String? = null,
    val companyNameCn: String? = null,
    val socialCredit: String? = null,
    val contactEmail: String? = null,
    val fileId: String? = null,
    val countryId: String? = null,
    val accountTypeId: String? = null,
    val logoFileId: String? = null,
    val portName: String? = null,
    val portCode: String? = null,
    val portId: String? = null,
    val oilSupplyGtc: String? = null,
    val shortName: String? = null,
    val shareId: Int? = 0
)
