/*
 * Immutable record of one user account, in which only personAddress, hireDate and nickName may be
 * null.
 */
package com.draravo.login.data

/**
 * The four Any-typed fields accept any non-null value.
 */
data class UserAccountInfo(
    val id: String,
    val userId: String,
    val accountId: String,
    val superAdmin: Boolean,  // 是否是超级管理员
    val dateCreate: String,
    val businessEmail: String,
    val version: Int,
    val userType: Int,
    val personAddress: String?,
    val hireDate: String?,
    val master: Boolean,
    val nickName: String?,
    val contactTel: Any,
    val audit: Int,
    val auditMsg: Any,
    val phoneCode: Any,
    val phoneCodeValue: Any
)
