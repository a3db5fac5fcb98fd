/*
 * Country record with code, id, name and an overseas flag; only the flag is non-null.
 */
package com.draravo.task.data

data class TaskQuoteListPortCountyEntity(
    val code: String?,
    val id: String?,
    val isOverseas: Boolean,
    val name: String?
)
