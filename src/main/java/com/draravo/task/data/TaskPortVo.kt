/*
 * Describes a port by nullable id, name and code, with its country nested as a TaskPortCountry.
 */
package com.draravo.task.data

data class TaskPortVo(
    val id: String?,
    val name: String?,
    val code: String?,
    val country: TaskPortCountry?
)
