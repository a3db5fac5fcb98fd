/*
 * Carries identity, company, contact and role fields for one worker, and every field is nullable,
 * so any of them may be absent.
 */
package com.draravo.task.data

data class WorkerItemVo(
    val bizEmails: List<Any?>?,
    val businessEmail: String?,
    val companyEmail: String?,
    val companyName: String?,
    val companyShortName: String?,
    val contactMethods: List<ContactMethodsVo>?,
    val givenName: String?,
    val id: String?,
    val loginName: String?,
    val nickName: String?,
    val photo: String?,
    val realName: String?,
    val userName: String?,
    val superAdmin: String?,
    val userAccountId: String?,
    val roles:List<RoleVo>?
)
