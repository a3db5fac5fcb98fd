/*
 * Holds one bank account's details. Every field is nullable and has a default, so an instance can
 * be built with no arguments.
 */
package com.draravo.order.data

/**
 * Only isSelect and isShowPhoneInfo are mutable. They are constructor properties, so changing
 * either one also changes equals and hashCode.
 */
data class OrderBankDetailEntity(
    val id: String? = null,
    val accountNo: String? = null,
    val bankAddress: String? = null,
    val countryId: String? = null,
    val countryName: String? = null,
    val bankName: String? = null,
    val beneficiaryName: String? = null,
    val branch: String? = null,
    val currency: String? = null,
    val dateCreate: String? = null,
    val dateUpdate: String? = null,
    val del: Boolean? = null,
    val source: Int? = null,
    val organizationId: String? = null,
    var isSelect: Boolean? = false,
    val isAddBank: Boolean? = false,
    val swiftCode: String? = null,
    var isShowPhoneInfo: Boolean? = false
)
