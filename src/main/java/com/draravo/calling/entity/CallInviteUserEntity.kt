/*
 * Immutable holder for accountId, userId and userIndex, compared by value.
 */
package com.draravo.calling.entity

data class CallInviteUserEntity(val accountId: String,
    val userId: String,
    val userIndex: Int)
