/*
 * Request body with optional ship ids and a fromDetail flag, both null by default.
 */
package com.obvinor.chat.entity

data class ChatGroupQueryRequest(
    val shipIds : Array<String>? = null,
    val fromDetail : Boolean? = null
)
