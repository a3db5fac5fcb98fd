/*
 * Holds a token request for one user and channel; refresh has no default.
 */
package com.draravo.calling.entity

data class CallTokenReqEntity(
    val accountId: String,
    val groupId: String,
    val userId: String,
    val userIndex: Int,
    val channelId: String,
    val refresh: Boolean
)
