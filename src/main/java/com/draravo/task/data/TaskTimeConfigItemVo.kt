/*
 * Describes one labelled time entry whose nullable value can be reassigned after construction.
 */
package com.draravo.task.data

data class TaskTimeConfigItemVo(
    val label: String,
    val isRequire: Boolean = false,
    val apiKey: String = "",
    var value: String? = "",
    val showTimeSelect: Boolean = true
)
