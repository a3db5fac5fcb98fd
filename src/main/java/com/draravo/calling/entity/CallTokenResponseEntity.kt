/*
 * Holds a token response; every field, including token, is nullable.
 */
package com.draravo.calling.entity

data class CallTokenResponseEntity(
    val accountId: String?,
    val groupId: String?,
    val token: String?,
    val userId: String?,
    val channelId: String?,
    val userIndex: Int?
)
