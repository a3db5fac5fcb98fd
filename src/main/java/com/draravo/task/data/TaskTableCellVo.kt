/*
 * Holds one table cell's text, with header and special flags defaulting to false.
 */
package com.draravo.task.data

data class TaskTableCellVo(
    val cell: String,
    val isHead: Boolean = false,
    val isSpecial: Boolean = false
)
