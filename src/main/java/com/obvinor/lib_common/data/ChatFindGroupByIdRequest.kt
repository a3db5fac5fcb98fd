/*
 * Immutable request that carries a single group id.
 */
package com.obvinor.lib_common.data

data class ChatFindGroupByIdRequest(
    val groupId: String
)
