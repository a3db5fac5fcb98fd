/*
 * Result of resolving an invite code: status, share id and account.
 */
package com.obvinor.me.data

data class MeQueryInviteInfoByKeyEntity(
    val status: Int?,
    val shareId: Int?,
    //根据邀请码拿到用户Id
    val beAccountId: String?,
)
