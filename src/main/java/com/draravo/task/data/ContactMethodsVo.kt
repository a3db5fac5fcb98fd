/*
 * Holds one contact method record; every field except the non-null del flag may be null.
 */
package com.draravo.task.data

data class ContactMethodsVo(
        val accountId: String?,
        val dateCreate: String?,
        val dateDelete: String?,
        val dateUpdate: String?,
        val del: Boolean,
        val id: String?,
        val itemId: String?,
        val itemType: String?,
        val type: String?,
        val value: String?
)
