/*
 * Immutable request that pairs a group id with a user id.
 */
package com.obvinor.lib_common.data

data class ChatFindCompanyByGroupRequest(
    val groupId: String,
    val userId: String
)
