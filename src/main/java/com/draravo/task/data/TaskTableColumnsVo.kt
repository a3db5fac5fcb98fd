/*
 * Wraps an ordered list of TaskTableCellVo values as one group of cells.
 */
package com.draravo.task.data

data class TaskTableColumnsVo(
    val columns: List<TaskTableCellVo>
)
