/*
 * Holds one user account record, in which every field is nullable except del, master and
 * superAdmin.
 */
package com.obvinor.me.data

/**
 * Only del, master and superAdmin have defaults (false), so Kotlin callers must still pass every
 * other argument, even when it is null.
 */
data class UserAccountVo(
    val accountId: String?,
    val audit: Int?,
    val auditMsg: String?,
    val businessEmail: String?,
    val contactTel: String?,
    val dateCreate: String?,
    val dateUpdate: String?,
    val dateDelete: String?,
    val del: Boolean = false,
    val hireDate: String?,
    val id: String?,
    val master: Boolean = false,
    val nickName: String?,
    val personAddress: String?,
    val phoneCode: String?,
    val phoneCodeValue: String?,
    val superAdmin: Boolean = false,
    val userId: String?,
    val userType: Int?,
    val version: Int?
)
