/*
 * Holds one contact method record as nullable strings, with a non-null deletion flag.
 */
package com.obvinor.chat.entity

data class ChatContactMethodsEntity(
    val accountId: String?,
    val dateCreate: String?,
    val dateDelete: String?,
    val dateUpdate: String?,
    val del: Boolean,
    val itemId: String?,
    val itemType: String?,
    val type: String?,
    val value: String?
)
