/*
 * Holds a country's id, name and code, all nullable, plus a required overseas flag.
 */
package com.draravo.task.data

data class TaskPortCountry(
    val id: String?,
    val name: String?,
    val code: String?,
    val isOverseas: Boolean
)
