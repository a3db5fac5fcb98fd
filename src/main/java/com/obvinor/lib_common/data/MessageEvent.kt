/*
 * Pairs a type string with an untyped payload that defaults to null.
 */
package com.obvinor.lib_common.data

data class MessageEvent(
    val type: String,
    val  messageData: Any? = null
)
